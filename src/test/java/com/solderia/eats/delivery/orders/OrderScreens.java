package com.solderia.eats.delivery.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.stubserver.StubServer;

import org.robolectric.Robolectric;

/** What the order screens' tests share: requests to the stub server beside the app's own. */
abstract class OrderScreens extends AppTest {
    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The screen opened with "order_id", as the Orders tab does. */
    static <T extends Activity> T open(Class<T> screen, String orderId) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("order_id", orderId)).setup().get();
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
}
