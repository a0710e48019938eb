/*
 * Tests sign-in. The right password stores a logged-in session holding the dashboard's currency
 * and opens home. Empty fields show their errors one at a time without sending any request. A
 * wrong password shows the server's refusal and a stopped server shows the generic error, and both
 * leave the driver signed out.
 */
package com.solderia.eats.delivery.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.utilityClasses.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignInActivityTest extends AppTest {

    @Test
    public void rightPasswordStoresSessionAndOpensHome() {
        SignInActivity signIn = signInWith("driver@example.com", "driver123");
        // The screen that sign-in started must be home.
        assertTrue(next(signIn) instanceof HomeActivity);
        assertTrue(session().isLoggedIn());
        assertEquals("$", session().getCurrencySymbol());
        // The server's dashboard accepts the stored token, so the session holds a live token.
        assertEquals(1, api("dashboard", "token", session().getToken()).get("status").getAsInt());
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        SignInActivity signIn = signInWith("", "");
        EditText email = signIn.findViewById(R.id.edt_username), password = signIn.findViewById(R.id.edt_password);
        assertEquals(signIn.getString(R.string.error_email_id), String.valueOf(email.getError()));

        email.setText("driver@example.com");
        // A password made only of spaces counts as empty.
        password.setText("   ");
        signIn.findViewById(R.id.txt_sign_in).performClick();
        // Once the e-mail is filled in its error is cleared, and only the password error is set.
        assertNull(email.getError());
        assertEquals(signIn.getString(R.string.error_password), String.valueOf(password.getError()));
        // No dialog appears, so no request was made.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedOrFailedSignInShowsWhy() {
        SignInActivity signIn = signInWith("driver@example.com", "wrong");
        waitUntil(() -> "Invalid e-mail or password".equals(dialogText()));
        assertFalse(session().isLoggedIn());

        server.stop();
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("driver123");
        signIn.findViewById(R.id.txt_sign_in).performClick();
        waitUntil(() -> Utility.getErrorMsg(signIn).equals(dialogText()));
        assertFalse(session().isLoggedIn());
        // No screen is started after the failure.
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    private static SignInActivity signInWith(String email, String password) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_username)).setText(email);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText(password);
        signIn.findViewById(R.id.txt_sign_in).performClick();
        return signIn;
    }
}
