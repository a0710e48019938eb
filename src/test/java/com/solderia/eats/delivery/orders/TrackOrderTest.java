/*
 * Tests the order tracking screen. Each test signs in, opens the screen with an order id as the
 * Orders tab does, and waits until the restaurant name is filled. The drawn route is checked
 * through the map held by the map fragment, whose polylines and markers lists the tests read. The
 * tests cover step texts and which call and navigation buttons appear for each status, the route
 * and its markers, a push reload with the status handed back on back, dialogs for missing
 * coordinates, and a refused order, a failed load with retry and an expired session.
 */
package com.solderia.eats.delivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: TrackOrderActivity, opened with "order_id" as the Orders tab does. */
public class TrackOrderTest extends OrderScreens {

    /**
     * A non-empty restaurant name is taken as the sign that the order has been loaded and bound.
     */
    private static TrackOrderActivity loaded(String orderId) {
        TrackOrderActivity a = open(TrackOrderActivity.class, orderId);
        waitUntil(() -> text(a.getWindow().getDecorView(), R.id.tvResName).length() > 0);
        return a;
    }

    private static GoogleMap map(TrackOrderActivity a) {
        // Reads the googleMap field of the fragment placed in the track_food_map container.
        return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.track_food_map)).googleMap;
    }

    private static String step(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void showsStepsButtonsAndRoute() {
        signIn();
        TrackOrderActivity a = loaded("1001");
        assertEquals("Green Bowl Kitchen", step(a, R.id.tvResName));
        assertEquals("12 Market Street", step(a, R.id.tvResAddress));
        // A ready order marks the preparing step as done and hides the customer's call button. The
        // restaurant's call and navigation buttons carry its phone number and coordinates.
        assertEquals("Order prepared", step(a, R.id.tvPreparing));
        assertEquals("Ready for pickup", step(a, R.id.tvPreparingLabel));
        assertEquals(View.GONE, shown(a, R.id.lay_phone_call_customer));
        Intent call = click(a, R.id.lay_phone_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());
        Intent navigate = click(a, R.id.lay_track_res);
        assertEquals("google.navigation:q=40.7306,-73.9866", navigate.getDataString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());

        // The route from the restaurant to the delivery address, grey and then drawn over in green.
        GoogleMap map = map(a);
        // The second line is complete once it has as many points as the first one. The route
        // checks that follow read the first line.
        waitUntil(() -> map.polylines.size() == 2 && map.polylines.get(1).getPoints().size() == map.polylines.get(0).getPoints().size());
        List<LatLng> route = map.polylines.get(0).getPoints();
        // The route starts at the restaurant's coordinates and ends at the delivery address's
        // coordinates.
        assertEquals(new LatLng(40.7306, -73.9866), route.get(0));
        assertEquals(new LatLng(40.7411, -74.0018), route.get(route.size() - 1));
        // Marker 0 sits at the delivery end and marker 1 at the restaurant end, so this check
        // depends on the order in which the markers were added.
        assertEquals(2, map.markers.size());
        assertEquals(route.get(route.size() - 1), map.markers.get(0).getPosition());
        assertEquals(route.get(0), map.markers.get(1).getPosition());
    }

    @Test
    public void stepsFollowTheStatus() {
        signIn();
        // A preparing order shows the waiting texts and still offers navigation to the restaurant.
        TrackOrderActivity preparing = loaded("1005");
        assertEquals("Order is being prepared", step(preparing, R.id.tvPreparing));
        assertEquals("Waiting for the order", step(preparing, R.id.tvPreparingLabel));
        assertEquals(View.VISIBLE, shown(preparing, R.id.lay_track_res));

        // For an order that is on the way, the preparing label is hidden, the picked-up tick is
        // shown, the restaurant's buttons are hidden, and the customer's buttons carry the
        // customer's phone number and coordinates.
        TrackOrderActivity onTheWay = loaded("1002");
        assertEquals(View.GONE, shown(onTheWay, R.id.tvPreparingLabel));
        assertEquals(View.VISIBLE, shown(onTheWay, R.id.img_tick_picked));
        assertEquals(View.GONE, shown(onTheWay, R.id.lay_phone_call));
        assertEquals(View.GONE, shown(onTheWay, R.id.lay_track_res));
        assertEquals("tel:+15550199", click(onTheWay, R.id.lay_phone_call_customer).getDataString());
        assertEquals("google.navigation:q=40.7411,-74.0018", click(onTheWay, R.id.lay_track_customer).getDataString());

        assertEquals(View.VISIBLE, shown(loaded("1003"), R.id.img_tick_picked));
        // A cancelled order's final step reads "Order cancelled" in place of a delivered step.
        assertEquals("Order cancelled", step(loaded("1004"), R.id.tvDelivered));
    }

    @Test
    public void pushReloadsAndBackReturnsTheStatus() {
        String token = signIn();
        TrackOrderActivity a = loaded("1001");
        // The status changes on the server before the broadcast, so the reload shows the
        // customer's call button. Back then hands "6" back with RESULT_OK.
        api("changeOrderDeliveryStatus", "token", token, "order_id", "1001", "order_status", "6");
        a.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "3"));
        waitUntil(() -> shown(a, R.id.lay_phone_call_customer) == View.VISIBLE);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("6", shadowOf(a).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void missingCoordinatesShowADialogInsteadOfARoute() throws Exception {
        // seedData is edited and served by a new server. First the delivery latitude is set to
        // zero, and a zero coordinate is treated as missing.
        JsonObject db = JsonParser.parseString(seedData()).getAsJsonObject();
        db.getAsJsonObject("address").addProperty("orderaddress_latitude", 0);
        startServerOn(db.toString());
        signIn();
        TrackOrderActivity a = loaded("1001");
        waitUntil(() -> "Delivery location is not available.".equals(dialogText()));

        // db keeps the earlier change, so this server has both coordinates zeroed. With both zero,
        // the latest dialog names the restaurant.
        db.getAsJsonObject("restaurant").addProperty("restaurant_longitude", 0);
        startServerOn(db.toString());
        signIn();
        TrackOrderActivity b = loaded("1001");
        waitUntil(() -> "Restaurant location is not available.".equals(dialogText()));
        // Neither screen drew a route once a coordinate was missing.
        assertTrue(map(a).polylines.isEmpty() && map(b).polylines.isEmpty());
    }

    @Test
    public void refusalFailureAndExpiredSession() {
        signIn();
        // A refusal shows the server's message.
        open(TrackOrderActivity.class, "9999");
        waitUntil(() -> "Order not found".equals(dialogText()));

        // No server: the panel, whose retry loads the order once the server is back.
        stopServer();
        TrackOrderActivity b = open(TrackOrderActivity.class, "1002");
        // Without a server the load fails, which shows the no-internet panel.
        waitUntil(() -> shown(b, R.id.llNoInternet) == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog is gone
        restartServer();
        String token = signIn();
        b.findViewById(R.id.retryButton).performClick();
        waitUntil(() -> step(b, R.id.tvResName).equals("Green Bowl Kitchen"));
        assertEquals(View.GONE, shown(b, R.id.llNoInternet));

        // Logging out on the server expires the session, so the next load opens sign-in with the
        // expiry toast.
        api("logout", "token", token);
        TrackOrderActivity c = open(TrackOrderActivity.class, "1002");
        started(c, SignInActivity.class);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
    }
}
