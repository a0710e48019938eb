/*
 * Checks that Utility.logout clears the stored session, including the token kept under "TOKEN" and
 * the FCM flag, then starts sign-in as a new task that clears the back stack and finishes the
 * calling screen.
 */
package com.solderia.eats.delivery.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;
import com.solderia.eats.delivery.utilityClasses.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SessionTest extends AppTest {

    @Test
    public void logoutClearsTheSessionAndOpensSignInOnAFreshTask() {
        String token = signIn();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // WalletActivity and NotificationActivity read the token under this key.
        assertEquals(token, session.pref.getString("TOKEN", ""));
        // Setting the flag first means that reading false after logout shows logout cleared it.
        session.setFCMToken(true);

        // A plain Activity serves as the caller, so the intent it started and its finishing state
        // can both be read through its shadow.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.logout(screen);
        assertFalse(session.isLoggedIn());
        assertEquals("", session.pref.getString("TOKEN", ""));
        assertFalse(session.isFCMToken());
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // Masking with both flags checks that each one is set while still allowing other flags.
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(freshTask, signIn.getFlags() & freshTask);
        assertTrue(screen.isFinishing());
    }
}
