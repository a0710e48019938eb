package com.solderia.eats.delivery.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.stubserver.StubServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/** What the order screens' tests share: requests to the stub server beside the app's own. */
abstract class OrderScreens extends AppTest {
    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The intent a click on the view starts. */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static int port;

    static void stopServer() {
        port = server.port();
        server.stop();
    }

    /** A fresh server on the same port, with the data file's state. */
    static void restartServer() {
        server = StubServer.start(port);
    }

    /** Posts the fields (name, value, ...) to a driver endpoint and returns the answer. */
    static JsonObject api(String endpoint, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/4.2/DeliveryStaffApp/" + endpoint)
                .post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The order's details as the server now holds them. */
    static JsonObject details(String token, String orderId) {
        return api("viewOrder", "token", token, "order_id", orderId)
                .getAsJsonObject("data").getAsJsonObject("details");
    }

    /** The next intent the activity started for that screen (others it started are passed over). */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the latest dialog shown, or null when it is gone. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : text(d.getWindow().getDecorView(), android.R.id.message);
    }
}
