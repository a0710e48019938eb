package com.solderia.eats.delivery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.network.RetrofitClient;
import com.solderia.eats.delivery.stubserver.StubServer;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the app's tests: a fresh stub server for each test (the same port all along, so the app's
 * cached clients keep reaching it), the app's addresses pointed at it, and helpers that run the
 * main looper while answers come in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static int port;

    static {
        // Retrofit and OkHttp pick their Android behaviour (callbacks on the main thread) from it.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() {
        if (server != null) server.stop();
        server = StubServer.start(port);
        port = server.port();
        System.setProperty("delivery.host", "http://127.0.0.1:" + port + "/");
        // The host starts the manifest's providers before the app; Robolectric leaves that to us.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.solderia.eats.delivery.firebaseinitprovider");
        // AndroidViewModelFactory keeps the first Application it saw (a device has one); each test
        // has its own, so view models would read an earlier test's preferences (its token).
        try {
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void waitUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The stub server's seed data, as its file holds it. */
    protected static String seedData() throws IOException {
        return Files.readString(Paths.get("stubs/server/data.json"));
    }

    /** A fresh stub server on the same port, its state read from this text instead of the data file. */
    protected void startServerOn(String data) throws IOException {
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data);
        System.setProperty("stubserver.data", file.toString());
        try {
            startServer();
        } finally {
            System.clearProperty("stubserver.data");
        }
    }

    /** Waits until the app's API client has no request out, and runs the answers that came in. */
    protected static void answered() {
        Dispatcher calls = ((OkHttpClient) RetrofitClient.INSTANCE.getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> {
            if (calls.runningCallsCount() > 0) return false;
            shadowOf(Looper.getMainLooper()).idle(); // the last answer, and any request it makes next
            return calls.runningCallsCount() == 0;
        });
    }

    /** Signs the stub server's driver in and stores the session as SignInActivity does. */
    protected static String signIn() {
        JsonObject data = api("login", "user_email", "driver@example.com", "user_password", "driver123").getAsJsonObject("data");
        session().createSession(
                data.get("user_name").getAsString(), "", data.get("token").getAsString(), true, "", "",
                data.get("user_id").getAsString(), "", "", "", 0);
        return data.get("token").getAsString();
    }

    protected static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** A fresh request to the stub server: a form POST when fields (name, value pairs) are given, else a GET. */
    protected static JsonElement call(String path, String... fields) {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + port + path);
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

    /** A form POST to the app's own API on the stub server. */
    protected static JsonObject api(String endpoint, String... fields) {
        return call("/api/4.2/DeliveryStaffApp/" + endpoint, fields).getAsJsonObject();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The shown TextView under root with exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The text of the dialog shown last (message, or the app's alert layouts' text), or null. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        View v = d.findViewById(android.R.id.message);
        if (v == null) v = d.findViewById(R.id.textview);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Waits for the activity to start another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        // Permission requests count as started activities too; they name no component.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
