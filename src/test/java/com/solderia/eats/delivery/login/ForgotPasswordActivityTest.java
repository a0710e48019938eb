/*
 * Tests the forgot password screen reached from the sign-in link. A valid e-mail, trimmed of
 * spaces, gets the server's confirmation in a dialog whose OK closes the screen. A blank entry
 * shows the e-mail error on the field and on its layout. An unknown address and a stopped server
 * each show a dialog and leave the screen open.
 */
package com.solderia.eats.delivery.login;

import static com.solderia.eats.delivery.login.SplashActivityTest.clickOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.login.ForgotPasswordActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.utilityClasses.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgotPasswordActivityTest extends AppTest {

    @Test
    public void sendsTheEmailAndShowsTheServersAnswer() {
        // The spaces around the address are trimmed, because the server's message names the bare
        // address.
        ForgotPasswordActivity forgot = submit(open(), " driver@example.com ");
        waitUntil(() -> "A link to reset your password has been sent to driver@example.com".equals(dialogText()));
        clickOk();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void checksTheEmailAndShowsRefusalsAndFailures() {
        ForgotPasswordActivity forgot = submit(open(), "  ");
        EditText email = forgot.findViewById(R.id.edt_forget);
        assertEquals(forgot.getString(R.string.error_email_id), String.valueOf(email.getError()));
        email.setText("d");
        // Typing and then clearing the field shows the same e-mail error on the surrounding input
        // layout.
        email.setText("");
        assertEquals(forgot.getString(R.string.error_email_id),
                String.valueOf(((TextInputLayout) forgot.findViewById(R.id.lay_email)).getError()));

        submit(forgot, "nobody@example.com");
        waitUntil(() -> "No account is registered with this e-mail".equals(dialogText()));
        clickOk();
        assertFalse(forgot.isFinishing());

        // With the test server stopped the request fails, so the dialog shows Utility's generic
        // error text instead of a server answer.
        server.stop();
        submit(forgot, "driver@example.com");
        waitUntil(() -> Utility.getErrorMsg(forgot).equals(dialogText()));
        assertFalse(forgot.isFinishing());
    }

    /** Opens the screen as the sign-in screen's link does. */
    private static ForgotPasswordActivity open() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Opened through the link, so the started intent is the one the sign-in screen builds.
        signIn.findViewById(R.id.forgot_password).performClick();
        return next(signIn);
    }

    private static ForgotPasswordActivity submit(ForgotPasswordActivity forgot, String email) {
        ((EditText) forgot.findViewById(R.id.edt_forget)).setText(email);
        forgot.findViewById(R.id.btn_submit).performClick();
        return forgot;
    }
}
