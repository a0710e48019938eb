package com.solderia.eats.delivery.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the account tests share: the Account tab as the app opens it, views, a picture, server requests. */
abstract class AccountBase extends AppTest {

    /** The home screen, switched to its Account tab. */
    static HomeActivity accountTab() {
        // The notification prompt HomeActivity opens is answered already.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_account);
        return home;
    }

    /** The Account tab once the account is shown. */
    static HomeActivity openAccountTab() {
        HomeActivity home = accountTab();
        waitUntil(() -> home.findViewById(R.id.lay_account) != null && home.findViewById(R.id.lay_account).isShown());
        answered(); // the tab asks twice: the second answer is in before the account changes
        return home;
    }

    static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        return null;
    }

    /** The Account menu row titled title, or null. */
    static View row(Activity a, String title) {
        return find(a.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                && ((View) v.getParent()).getId() == R.id.child_recycler && title.equals(text(v, R.id.title)));
    }

    static boolean shows(ImageView view, int drawable) {
        return shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    /** A small picture file. */
    static File picture() throws Exception {
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(8, 8, 24, 16);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Posts the fields (or the picture as the driver's photo) to the driver app path; the answer. */
    static JsonObject upload(String token) throws Exception {
        return post("updatePhoto", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("photo", "photo.png", RequestBody.create(Files.readAllBytes(picture().toPath()), MediaType.get("image/png"))).build());
    }

    private static JsonObject post(String path, RequestBody body) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/4.2/DeliveryStaffApp/" + path).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject login(String password) {
        return api("login", "user_email", "driver@example.com", "user_password", password);
    }

    static String photoAddress(String token) {
        return api("account", "token", token).getAsJsonObject("data").get("user_image").getAsString();
    }
}
