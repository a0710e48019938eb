/*
 * Drives SplashActivity under Robolectric against the stub server and checks where each start
 * leads. A signed-out start goes to SignInActivity. A signed-in start goes to HomeActivity with
 * HomeFragment in its container, after the currency symbol and driver status are stored in the
 * session. A newer server app_version brings an update dialog, and a failed start brings a dialog
 * whose OK signs out. Server answers are varied by rewriting text in the stub's seed data before
 * restarting it, or by stopping the server. Dialog checks poll with waitUntil until the expected
 * text appears rather than asserting at once.
 */
package com.solderia.eats.delivery.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.home.HomeFragment;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.login.SplashActivity;
import com.solderia.eats.delivery.utilityClasses.Utility;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    @Test
    public void signedOutStartOpensSignIn() {
        assertTrue(next(splash()) instanceof SignInActivity);
    }

    @Test
    public void signedInStartStoresDashboardAndOpensHomeTab() {
        // Marking the signed-in driver online on the server is what the driver status of 1
        // asserted below relies on.
        api("markOnline", "token", signIn());
        HomeActivity home = next(splash());
        assertEquals("$", session().getCurrencySymbol());
        assertEquals(1, session().getDriverStatus());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void newerServerVersionShowsUpdateDialogWhoseSkipGoesOn() throws IOException {
        // The two arguments form one (old, new) pair, so the seed's app_version "4" is served as
        // "7".
        startServerWith("\"app_version\": \"4\"", "\"app_version\": \"7\"");
        SplashActivity splash = splash();
        waitUntil(() -> "Faster order updates and small fixes".equals(dialogText()));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the skip: clicking it dismisses the dialog, and with nobody
        // signed in the splash goes on to SignInActivity.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(update.isShowing());
        assertTrue(next(splash) instanceof SignInActivity);

        // A critical version cannot be skipped.
        startServerWith("\"app_version\": \"4\", \"is_version_critical\": \"0\"", "\"app_version\": \"7\", \"is_version_critical\": \"1\"");
        splash();
        // The previous update dialog still counts as the latest until a new one shows, so the wait
        // also requires a different dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != update && dialogText() != null);
        // assertNotEquals accepts either GONE or INVISIBLE, so the test only requires that the
        // skip button cannot be seen.
        assertNotEquals(View.VISIBLE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void failedStartShowsDialogWhoseOkSignsOut() {
        // A token the server does not know: the dashboard answers 203 with its message.
        session().createSession("Sam Rivera", "", "stale", true, "", "", "7", "", "", "", 0);
        // The token "stale" is unknown to the server, which makes the dashboard answer with the
        // expired-session message.
        SplashActivity expired = splash();
        waitUntil(() -> "Your session has expired, please sign in again".equals(dialogText()));
        clickOk();
        assertFalse(session().isLoggedIn());
        assertTrue(next(expired) instanceof SignInActivity);

        // The server unreachable: the version check fails.
        signIn();
        // The session is signed in but every request now fails, so the expected text is
        // Utility.getErrorMsg rather than a server message.
        server.stop();
        SplashActivity failed = splash();
        waitUntil(() -> Utility.getErrorMsg(failed).equals(dialogText()));
        clickOk();
        assertFalse(session().isLoggedIn());
        assertTrue(next(failed) instanceof SignInActivity);
    }

    private static SplashActivity splash() {
        // setup() takes the activity through create, start and resume, so the splash's start logic
        // has already begun when it is returned.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static void clickOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as signing out and starting
        // the next screen, before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Restarts the stub server on its data file with the given (old, new) text replacements. */
    private void startServerWith(String... replacements) throws IOException {
        String data = seedData();
        // Steps two at a time over (old, new) pairs, so an odd count would make replacements[i +
        // 1] throw.
        for (int i = 0; i < replacements.length; i += 2) data = data.replace(replacements[i], replacements[i + 1]);
        startServerOn(data);
    }
}
