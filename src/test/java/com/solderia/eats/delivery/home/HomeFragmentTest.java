/*
 * Tests the Home tab for a driver who is online on the server: the greeting, the online panel and
 * the tracker start. It also checks the map marker that follows GPS fixes and the dashboard status
 * copied into the session. Further tests cover the dialog shown when the dashboard refuses the
 * token, and the settings panel shown while device location is off. That panel leads to the system
 * location settings and goes away once the screen resumes with location on.
 */
package com.solderia.eats.delivery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the Home tab. */
public class HomeFragmentTest extends HomeCase {

    @Test
    public void homeTabShowsTheDriverOnlineAndMarksThePositionOnTheMap() {
        signIn();
        // The driver is marked online on the server first, so the dashboard the home screen loads
        // agrees with the stored status of 1.
        api("markOnline", "token", session().getToken());
        session().setDriverStatus(1); // as SplashActivity stores the dashboard's status
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openHome().get();
        assertEquals("Sam Rivera", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(1, session().getDriverStatus());
        assertTrue(shown(home, R.id.lay_online));
        assertFalse(shown(home, R.id.lay_offline));
        assertEquals("Swipe to Offline", slider(home).getText().toString());
        assertEquals(TRACKER, nextService(true));

        GoogleMap map = map(home);
        fix(40.7359, -73.9911, 1);
        // The first fix adds the marker; waiting here makes sure it exists before the second fix.
        waitUntil(() -> map.markers.size() == 1);
        fix(40.7411, -74.0018, 2);
        // The second fix moves the existing marker instead of adding one, so the count stays at
        // one while the position becomes the newer fix.
        assertEquals(1, map.markers.size());
        Marker here = map.markers.get(0);
        assertEquals(home.getString(R.string.current_position), here.getTitle());
        assertEquals(40.7411, here.getPosition().latitude, 1e-9);
        assertEquals(-74.0018, here.getPosition().longitude, 1e-9);
        // Each of the two fixes gave one camera update.
        assertEquals(2, map.cameraUpdates.size());
    }

    @Test
    public void dashboardStatusIsStoredAndARefusedDashboardClosesHome() {
        signIn();
        session().setDriverStatus(1);
        // The stored status of 1 is replaced by the dashboard's status when the screen opens.
        openHome();
        assertEquals(0, session().getDriverStatus()); // the server holds the driver offline

        // Stores a session whose token the server does not accept, so the dashboard request made
        // when home opens is refused.
        session().createSession("Sam Rivera", "", "expired", true, "", "", "7", "", "", "", 0);
        // Built directly rather than with openHome, which waits for a currency symbol that a
        // refused dashboard would not provide.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both the type and the visibility are checked before the cast below.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired, please sign in again",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog closes home; idle runs the resulting finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withLocationOffTheSettingsPanelOpensLocationSettings() {
        signIn();
        location(false);
        ActivityController<HomeActivity> controller = openHome();
        HomeActivity home = controller.get();
        // With location off, the settings panel replaces both the offline panel and the slider.
        assertTrue(shown(home, R.id.lay_setting));
        assertFalse(shown(home, R.id.lay_offline));
        assertFalse(shown(home, R.id.stickySwitch));
        home.findViewById(R.id.btn_location_setting).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        location(true); // back from the settings with location on
        // Pausing and resuming makes the screen check location again, as it would on returning
        // from the settings.
        controller.pause().resume();
        assertFalse(shown(home, R.id.lay_setting));
        assertTrue(shown(home, R.id.stickySwitch));
    }

    @Test
    public void locationSwitchedOffLaterShowsASettingsButtonThatWorks() {
        signIn();
        ActivityController<HomeActivity> controller = openHome();
        HomeActivity home = controller.get();
        // Location is switched off after home opened with it on, so the change is seen only on the
        // next resume.
        location(false);
        controller.pause().resume();
        assertTrue(shown(home, R.id.lay_setting));
        home.findViewById(R.id.btn_location_setting).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}
