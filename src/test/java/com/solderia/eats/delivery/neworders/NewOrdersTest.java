/*
 * Opens HomeActivity on the New orders tab against the stub server and checks the paged queue: one
 * NewOrderFragment per queued order, with back and forward buttons. The tests cover accept and
 * reject, the map's markers and route, and the empty, error, retry and expired-session states.
 * signedIn signs in before every test and keeps the token, which direct api calls use to change or
 * read server state behind the screen's back. Helpers find the shown page as the resumed
 * NewOrderFragment among the tab fragment's children, then read its order id, the pager's item
 * count and view visibility. Most checks poll with waitUntil, since the screen changes only after
 * server answers.
 */
package com.solderia.eats.delivery.neworders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.order.NewOrderFragment;
import com.solderia.eats.delivery.stubserver.StubServer;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the New orders tab (NewOrderBaseFragment with NewOrderFragment pages) against the stub server. */
public class NewOrdersTest extends AppTest {
    /**
     * Set by signedIn before each test; api calls and queue() send it as the driver's token.
     */
    private String token;

    @Before
    public void signedIn() {
        token = signIn();
    }

    @Test
    public void queuedOrdersOnePerPageAndAcceptTakesOrder() {
        HomeActivity home = open(null);
        // The queue starts as 1007 then 1008, so the first page shows 1007 with only the forward
        // button.
        waitUntil(() -> "1007".equals(shownOrder(home)));
        assertTrue(shown(home, R.id.llNavigation) && shown(home, R.id.btnForword));
        assertFalse(shown(home, R.id.btnBack));
        TextView total = page(home).requireView().findViewById(R.id.tvTotal);
        assertEquals("$19.50", total.getText().toString());

        home.findViewById(R.id.btnForword).performClick();
        waitUntil(() -> "1008".equals(shownOrder(home)));
        assertTrue(shown(home, R.id.btnBack));
        assertFalse(shown(home, R.id.btnForword));

        page(home).requireView().findViewById(R.id.btnConfirmOrder).performClick();
        waitUntil(() -> "Order #1008 accepted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After 1008 is accepted, the pager drops to one page showing 1007, and neither navigation
        // button remains.
        waitUntil(() -> "1007".equals(shownOrder(home)) && pages(home) == 1);
        assertFalse(shown(home, R.id.btnBack) || shown(home, R.id.btnForword));
        assertEquals("[\"1007\"]", queue());
        // The accepted order now shows up in the driver's all-orders listing on the server.
        assertTrue(api("allOrderListing", "token", token, "page", "1").toString().contains("\"order_id\":\"1008\""));
    }

    @Test
    public void mapShowsRestaurantPositionAndRouteToRestaurant() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted so the page can ask for the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // no position known yet: the restaurant alone, no route asked
        HomeActivity first = open("1007");
        waitUntil(() -> "1007".equals(shownOrder(first)));
        GoogleMap noFix = map(first);
        waitUntil(() -> noFix.markers.size() == 1);
        // A one-second settle lets any late route request land, so the checks of one marker and no
        // polyline are not passed just by being early.
        long settle = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settle);
        assertEquals(1, noFix.markers.size());
        assertTrue(noFix.polylines.isEmpty());

        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7359);
        here.setLongitude(-73.9911);
        here.setTime(System.currentTimeMillis());
        // With a known GPS fix, the next HomeActivity opened adds a current-location marker and
        // asks for a route.
        shadowOf(lm).simulateLocation(here);
        HomeActivity home = open("1007");
        waitUntil(() -> "1007".equals(shownOrder(home)));
        GoogleMap map = map(home);
        // Waits for two polylines, but only the first is checked point by point.
        waitUntil(() -> map.polylines.size() == 2);
        Marker restaurant = map.markers.get(0), me = map.markers.get(1);
        assertEquals("Green Bowl Kitchen", restaurant.getTitle());
        near(40.7306, -73.9866, restaurant.getPosition());
        assertEquals("Current location", me.getTitle());
        near(40.7359, -73.9911, me.getPosition());
        List<LatLng> route = map.polylines.get(0).getPoints();
        assertEquals(12, route.size()); // the stub's four steps of three points each
        near(40.7359, -73.9911, route.get(0));
        near(40.7306, -73.9866, route.get(route.size() - 1));
    }

    @Test
    public void orderIdExtraOpensThatOrdersPage() {
        HomeActivity home = open("1008");
        waitUntil(() -> "1008".equals(shownOrder(home)));
        // The order_id extra alone selects the New orders tab. 1008 is the second page, so back
        // shows and forward does not.
        assertEquals(R.id.navigation_my_orders, ((BottomNavigationView) home.findViewById(R.id.navView)).getSelectedItemId());
        assertTrue(shown(home, R.id.btnBack));
        assertFalse(shown(home, R.id.btnForword));
    }

    @Test
    public void pagesGoWithTheTab() {
        HomeActivity home = open(null);
        waitUntil(() -> "1007".equals(shownOrder(home)));
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_home);
        // An always-true wait gives work posted by the tab switch a turn before the fragments are
        // listed.
        waitUntil(() -> true);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) assertFalse(f instanceof NewOrderFragment);
    }

    @Test
    public void rejectLeavesQueueAndRefusalShowsServerMessage() {
        HomeActivity home = open(null);
        waitUntil(() -> "1007".equals(shownOrder(home)));
        page(home).requireView().findViewById(R.id.btnDeclineOrder).performClick();
        waitUntil(() -> "Order #1007 rejected".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> "1008".equals(shownOrder(home)) && pages(home) == 1);
        assertEquals("[\"1008\"]", queue());
        assertFalse(api("allOrderListing", "token", token, "page", "1").toString().contains("\"order_id\":\"1007\""));

        // Rejecting 1008 directly on the server makes the app's later confirm get refused, and the
        // refusal's message must appear in an AlertDialog.
        api("rejectOrder", "token", token, "order_id", "1008"); // taken meanwhile: the server refuses
        page(home).requireView().findViewById(R.id.btnConfirmOrder).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("This order is no longer available", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void emptyQueueShowsEmptyState() {
        api("rejectOrder", "token", token, "order_id", "1007");
        api("rejectOrder", "token", token, "order_id", "1008");
        HomeActivity home = open(null);
        waitUntil(() -> shown(home, R.id.tvEmpty));
        assertEquals("No new orders", ((TextView) home.findViewById(R.id.tvEmpty)).getText().toString());
        assertFalse(shown(home, R.id.llData) || shown(home, R.id.llNavigation));
    }

    @Test
    public void serverFailureShowsRetryPanelAndRetryLoads() {
        // The port is kept so the restarted server answers where the app already sends its
        // requests.
        int port = server.port();
        server.stop();
        HomeActivity home = open(null);
        waitUntil(() -> shown(home, R.id.llNoInternet));
        assertEquals("Something went wrong. Please try again.", ((TextView) home.findViewById(R.id.secondaryText)).getText().toString());

        server = StubServer.start(port);
        // Signs in again against the restarted server before retry is tapped.
        signIn();
        home.findViewById(R.id.retryButton).performClick();
        waitUntil(() -> "1007".equals(shownOrder(home)));
        assertFalse(shown(home, R.id.llNoInternet));
    }

    @Test
    public void expiredSessionSignsOut() {
        HomeActivity home = open(null);
        waitUntil(() -> "1007".equals(shownOrder(home)));
        // Logging the token out on the server makes the next confirm get the expired-session
        // answer.
        api("logout", "token", token);
        page(home).requireView().findViewById(R.id.btnConfirmOrder).performClick();
        waitForSignIn(home);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(home).isLoggedIn());

        // the queue itself answering 203
        HomeActivity again = open("1007");
        waitForSignIn(again);
    }

    /** HomeActivity on the New orders tab: through the bottom navigation, or opened with an "order_id" extra. */
    private static HomeActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // With an order id, the extra alone is expected to pick the tab. Without one, the bottom
        // navigation is switched after setup.
        if (orderId != null) intent.putExtra("order_id", orderId);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        if (orderId == null) ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_my_orders);
        return home;
    }

    /** Waits until the activity starts SignInActivity (other starts, e.g. permission requests, are passed over). */
    private static void waitForSignIn(HomeActivity home) {
        waitUntil(() -> {
            // Drains started intents in order and stops at the first SignInActivity; any intents
            // before it are consumed and dropped.
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(SignInActivity.class.getName())) return true;
            return false;
        });
    }

    /** The page the pager shows: the one NewOrderFragment it lets resume, among the tab's own fragments. */
    private static NewOrderFragment page(HomeActivity home) {
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null when the tab or a resumed page is not there yet, so callers' waits keep
        // polling.
        if (tab == null) return null;
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (f instanceof NewOrderFragment && f.isResumed() && f.getView() != null) return (NewOrderFragment) f;
        return null;
    }

    private static GoogleMap map(HomeActivity home) {
        // Requires a shown page; page(home) returning null would throw here.
        return ((SupportMapFragment) page(home).getChildFragmentManager().findFragmentById(R.id.map)).googleMap;
    }

    private static String shownOrder(HomeActivity home) {
        NewOrderFragment page = page(home);
        // Null while no page is resumed, which the waits treat as "not yet".
        return page == null ? null : ((TextView) page.requireView().findViewById(R.id.tvOrderId)).getText().toString();
    }

    private static int pages(HomeActivity home) {
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.viewpager);
        // Zero before the pager has an adapter.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    private static boolean shown(HomeActivity home, int id) {
        // isShown also requires every ancestor to be visible and attached, so a visible view
        // inside a hidden panel counts as not shown.
        return home.findViewById(id).getVisibility() == View.VISIBLE && home.findViewById(id).isShown();
    }

    private static void near(double lat, double lng, LatLng p) {
        assertEquals(lat, p.latitude, 1e-5);
        assertEquals(lng, p.longitude, 1e-5);
    }

    private String queue() {
        StringBuilder ids = new StringBuilder();
        // get("order_id") is a JsonElement whose text keeps its quotes, so two queued orders read
        // as ["1007","1008"].
        api("queuedOrders", "token", token).getAsJsonObject("data").getAsJsonArray("orders")
                .forEach(o -> ids.append(ids.length() == 0 ? "" : ",").append(o.getAsJsonObject().get("order_id")));
        return "[" + ids + "]";
    }
}
