/*
 * Runs the location tracker as a started service and checks its foreground notification. Each GPS
 * fix must reach the live driver record. The account's stored latitude must update at once and not
 * again a fix later. A second start followed by destroy must leave no location listener
 * registered.
 */
package com.solderia.eats.delivery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solderia.eats.delivery.service.LocationTrackService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/** Job 7: the location tracker. */
public class LocationTrackServiceTest extends HomeCase {

    static double live(String key) {
        JsonElement node = call("/drivers/7.json");
        // Until the first fix is written the node is not an object, so 0 is returned and the
        // caller can poll before any data exists.
        return node.isJsonObject() ? node.getAsJsonObject().get(key).getAsDouble() : 0;
    }

    static String serverLat() {
        JsonObject data = api("account", "token", session().getToken()).getAsJsonObject("data");
        // The stored latitude comes back as text, so callers compare strings.
        return data.get("udetails_latitude").getAsString();
    }

    @Test
    public void trackerRunsInTheForegroundAndSendsEachFix() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationTrackService> tracker = Robolectric.buildService(LocationTrackService.class,
                new Intent(app(), LocationTrackService.class)).create().startCommand(0, 1);
        ShadowService shadow = shadowOf(tracker.get());
        assertEquals(12345678, shadow.getLastForegroundNotificationId());
        assertEquals("Location tracking", shadow.getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shadow.getLastForegroundNotification().getSmallIcon()); // a device refuses one without

        fix(40.7501, -73.9801, 1);
        waitUntil(() -> live("lat") == 40.7501);
        assertEquals(-73.9801, live("lng"), 0);
        assertEquals("7", call("/drivers/7.json").getAsJsonObject().get("driverId").getAsString());
        // The first fix also updates the account's location straight away.
        waitUntil(() -> serverLat().equals("40.7501")); // updateGeoLocation at once

        fix(40.7602, -73.9702, 2);
        waitUntil(() -> live("lat") == 40.7602);
        // The second fix reached the live record but not the account, which still holds the first
        // latitude.
        assertEquals("40.7501", serverLat()); // the next one is a minute after the first

        tracker.startCommand(0, 2); // started again, as the restart receiver does: one listener stays
        tracker.destroy();
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // An empty listener list shows that destroy removed the listener and that the repeated
        // start left no second one behind.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
