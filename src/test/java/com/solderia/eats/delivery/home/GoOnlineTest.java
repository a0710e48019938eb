/*
 * Tests the home screen's slider, which switches the driver between online and offline, with and
 * without the fine location permission. A completed slide flips the visible panel, the slider's
 * label and colour, the server's online status and the stored session status, and it starts or
 * stops the tracker service. Without the permission, a slide opens a dialog whose yes button leads
 * to a permission screen. A refusal keeps the driver offline, and the next slide then leads to the
 * app's settings page. A token the server no longer accepts signs the driver out on the next
 * slide.
 */
package com.solderia.eats.delivery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.ncorti.slidetoact.SlideToActView;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: going online and offline with the slider. */
public class GoOnlineTest extends HomeCase {
    /**
     * Used both to grant the permission up front and as the permissions array of a simulated
     * request result.
     */
    static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void slidingGoesOnlineThenOffline() {
        signIn();
        shadowOf(app()).grantPermissions(FINE);
        HomeActivity home = openHome().get();
        // Opening home while offline stops the tracker, so the first stopped-service intent names
        // it.
        assertEquals(TRACKER, nextService(false)); // offline at the start: not tracking
        SlideToActView slider = slider(home);

        slide(slider);
        waitUntil(() -> shown(home, R.id.lay_online));
        assertFalse(shown(home, R.id.lay_offline));
        // Once online the slider is reversed, so the next slide goes back offline.
        assertTrue(slider.isReversed());
        assertEquals("Swipe to Offline", slider.getText().toString());
        assertEquals(home.getColor(R.color.app_theme_color), slider.getOuterColor());
        // Read from the server's dashboard, not only from the local session, so the change must
        // have reached the server.
        assertEquals(1, serverStatus());
        assertEquals(1, session().getDriverStatus());
        assertEquals(TRACKER, nextService(true));

        slide(slider);
        waitUntil(() -> shown(home, R.id.lay_offline));
        assertFalse(shown(home, R.id.lay_online));
        assertEquals("Swipe to Online", slider.getText().toString());
        assertEquals(home.getColor(R.color.red_text), slider.getOuterColor());
        assertEquals(0, serverStatus());
        assertEquals(0, session().getDriverStatus());
        assertEquals(TRACKER, nextService(false));

        // No Play services on this device: the FCM token request fails and is only logged.
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("getInstanceId failed")));
    }

    /** Slides while the permission is missing; answers the location dialog and returns the permission screen. */
    static Activity askPermission(HomeActivity home) {
        // The slide leads to the location dialog because the permission has not been granted in
        // the calling test.
        slide(slider(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.app_location_msg), ((TextView) dialog.findViewById(R.id.subHeading)).getText().toString());
        dialog.findViewById(R.id.yesButton).performClick();
        // The yes button starts a separate screen that asks for the permission; it is returned so
        // the caller can answer the request.
        return next(home);
    }

    static void answer(Activity permissionScreen, int result) {
        // The request code is read from the recorded request, so the answer matches whatever code
        // the screen used.
        int code = shadowOf(permissionScreen).getLastRequestedPermission().requestCode;
        // The callback is called directly, since no system permission prompt appears under
        // Robolectric. idle then runs whatever the answer posts.
        permissionScreen.onRequestPermissionsResult(code, FINE, new int[]{result});
        idle();
    }

    @Test
    public void permissionGrantedOnRequestGoesOnline() {
        signIn();
        HomeActivity home = openHome().get();
        Activity permissionScreen = askPermission(home);
        // The permission is granted on the app as well as in the answer, so any later permission
        // check also sees it.
        shadowOf(app()).grantPermissions(FINE);
        answer(permissionScreen, PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> shown(home, R.id.lay_online));
        assertEquals(1, serverStatus());
    }

    @Test
    public void refusedPermissionShowsItsToastThenLeadsToTheAppSettings() {
        signIn();
        HomeActivity home = openHome().get();
        answer(askPermission(home), PackageManager.PERMISSION_DENIED);
        assertEquals(home.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home, R.id.lay_offline));
        assertEquals(0, serverStatus());

        // A second slide after the refusal opens the dialog again. This time yes opens the
        // system's app-details settings for this package.
        slide(slider(home));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.solderia.eats.delivery", settings.getDataString());
    }

    @Test
    public void expiredSessionOnSlideSignsOut() {
        String token = signIn();
        shadowOf(app()).grantPermissions(FINE);
        HomeActivity home = openHome().get();
        // Logging out on the server invalidates the token while the app still holds it, so the
        // request the slide makes is refused as expired.
        api("logout", "token", token);
        slide(slider(home));
        // The test waits for the session to be cleared, then checks the toast, the sign-in screen
        // and the finishing home screen together.
        waitUntil(() -> !session().isLoggedIn());
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
