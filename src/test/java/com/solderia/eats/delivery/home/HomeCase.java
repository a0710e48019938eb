/*
 * Shared setup for the home tests. Before each test, both the GPS and the network providers are
 * switched on through the location manager's shadow. The helpers open the home screen and wait for
 * the dashboard answer, reach the current tab, the map and the slider, fake GPS fixes, and run the
 * main looper. They also read started or stopped services and the server's online status. The
 * helpers that act on the app run the main looper afterwards, so posted work completes before a
 * test asserts.
 */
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
import com.ncorti.slidetoact.SlideToActView;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.service.LocationTrackService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the home tests share: the device's location switched on, the home screen as the app opens it, server requests. */
abstract class HomeCase extends AppTest {
    static final String TRACKER = LocationTrackService.class.getName();

    @Before
    public void locationOn() {
        // Runs before each test, so a test that wants location off must call location(false) after
        // this.
        location(true);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void location(boolean on) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are set together, so a check on either provider gives the same answer.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** A new fix from the device's GPS; n orders the fixes in time. */
    static void fix(double lat, double lng, int n) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // Each step of n puts the fix 300,000 ms, five minutes, later in wall time and the same
        // five minutes later in elapsed time below. For example, n=2 is 600,000 ms ahead, so a
        // larger n always gives a newer fix.
        l.setTime(System.currentTimeMillis() + n * 300_000L);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + n * 300_000_000_000L);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Runs what the listeners post on the main thread after the fix is delivered.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** HomeActivity as SplashActivity and SignInActivity open it, once the dashboard has answered. */
    static ActivityController<HomeActivity> openHome() {
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        // The session holds "$" only once the dashboard answer is stored, so waiting on it holds
        // the caller until the screen has its data.
        waitUntil(() -> "$".equals(session().getCurrencySymbol()));
        return home;
    }

    static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static GoogleMap map(HomeActivity home) {
        // googleMap is read straight from the fragment's field. The map fragment sits among the
        // current tab's child fragments, so the Home tab must be showing.
        return ((SupportMapFragment) tab(home).getChildFragmentManager().findFragmentById(R.id.map)).googleMap;
    }

    static SlideToActView slider(HomeActivity home) {
        return home.findViewById(R.id.stickySwitch);
    }

    /** A completed slide, as the view reports it to its listener. */
    static void slide(SlideToActView view) {
        // The listener is called directly instead of dragging the slider, then idle lets the
        // reaction on the main looper run.
        view.getOnSlideCompleteListener().onSlideComplete(view);
        idle();
    }

    static boolean shown(HomeActivity home, int id) {
        View v = home.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view inside a hidden panel
        // counts as not shown, as does a missing view.
        return v != null && v.isShown();
    }

    static String nextService(boolean started) {
        // Each call takes one intent from the recorded queue, so repeated calls see successive
        // starts or stops; the result is null when none is left.
        Intent i = started ? shadowOf(app()).getNextStartedService() : shadowOf(app()).getNextStoppedService();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The online status the server's dashboard reports for the signed-in driver. */
    static int serverStatus() {
        // Asks the server with the session's token, so the value reflects the last status the app
        // sent.
        return api("dashboard", "token", session().getToken()).get("user_online_status").getAsInt();
    }
}
