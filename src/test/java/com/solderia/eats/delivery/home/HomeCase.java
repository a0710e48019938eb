package com.solderia.eats.delivery.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ncorti.slidetoact.SlideToActView;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.service.LocationTrackService;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the home tests share: the device's location switched on, the home screen as the app opens it, server requests. */
abstract class HomeCase extends AppTest {
    static final String TRACKER = LocationTrackService.class.getName();

    @Before
    public void locationOn() {
        location(true);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SessionManager session() {
        return new SessionManager(app());
    }

    static void location(boolean on) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** A new fix from the device's GPS; n orders the fixes in time. */
    static void fix(double lat, double lng, int n) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis() + n * 300_000L);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + n * 300_000_000_000L);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** HomeActivity as SplashActivity and SignInActivity open it, once the dashboard has answered. */
    static ActivityController<HomeActivity> openHome() {
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        waitUntil(() -> "$".equals(session().getCurrencySymbol()));
        return home;
    }

    static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static GoogleMap map(HomeActivity home) {
        return ((SupportMapFragment) tab(home).getChildFragmentManager().findFragmentById(R.id.map)).googleMap;
    }

    static SlideToActView slider(HomeActivity home) {
        return home.findViewById(R.id.stickySwitch);
    }

    /** A completed slide, as the view reports it to its listener. */
    static void slide(SlideToActView view) {
        view.getOnSlideCompleteListener().onSlideComplete(view);
        idle();
    }

    static boolean shown(HomeActivity home, int id) {
        View v = home.findViewById(id);
        return v != null && v.isShown();
    }

    static String nextService(boolean started) {
        Intent i = started ? shadowOf(app()).getNextStartedService() : shadowOf(app()).getNextStoppedService();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** A fresh request to the stub server (a form POST when fields are given, else a GET). */
    static JsonElement call(String path, String... fields) {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path);
        if (fields.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
            request.post(form.build());
        }
        try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(r.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonElement staff(String path, String... fields) {
        return call("/api/4.2/DeliveryStaffApp/" + path, fields);
    }

    /** The online status the server's dashboard reports for the signed-in driver. */
    static int serverStatus() {
        return staff("dashboard", "token", session().getToken()).getAsJsonObject().get("user_online_status").getAsInt();
    }
}
