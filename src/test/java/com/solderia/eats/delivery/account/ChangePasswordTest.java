/*
 * Tests ChangePasswordActivity after sign-in. save fills in the three fields and taps Save,
 * clearing the toast record first so each check sees only the toast from its own tap. The outcome
 * is then checked against the server by signing in with the new and the old password.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.account.ChangePasswordActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends AccountBase {

    private ChangePasswordActivity open() {
        // The session exists before the activity is built, since the change is sent with the
        // signed-in account.
        signIn();
        return Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    private static void save(ChangePasswordActivity a, String current, String next, String confirm) {
        ((EditText) a.findViewById(R.id.ed_change_password)).setText(current);
        ((EditText) a.findViewById(R.id.ed_change_new_password)).setText(next);
        ((EditText) a.findViewById(R.id.ed_confirm_new_password)).setText(confirm);
        // After the reset, getTextOfLatestToast returns null if the tap shows no toast, instead of
        // an earlier message.
        ShadowToast.reset();
        a.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void changedPasswordHoldsForTheNextSignIn() {
        ChangePasswordActivity a = open();
        save(a, "driver123", "newpass12", "newpass12");
        assertEquals(SignInActivity.class, next(a).getClass());
        assertEquals("Password changed, please sign in again", ShadowToast.getTextOfLatestToast());
        // After the change the new password signs in and the old one is refused.
        assertEquals(1, login("newpass12").get("status").getAsInt());
        assertEquals(0, login("driver123").get("status").getAsInt());
    }

    @Test
    public void checksAndTheServerStopAWrongChange() {
        ChangePasswordActivity a = open();
        // Each row holds the current, new and confirm values, followed by the expected toast. A
        // single space counts as missing just as an empty field does. The fourth row passes the
        // presence checks and fails only the strength check; the fifth differs only in the
        // confirmation.
        String[][] cases = {
                {" ", "newpass12", "newpass12", a.getString(R.string.Password_current)},
                {"driver123", "", "newpass12", a.getString(R.string.Password_new)},
                {"driver123", "newpass12", " ", a.getString(R.string.Password_confirm)},
                {"driver123", "newpassword", "newpassword", a.getString(R.string.app_strong_password)},
                {"driver123", "newpass12", "newpass13", a.getString(R.string.paswdnotmatch_not_empty)}};
        for (String[] c : cases) {
            save(a, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A wrong current password passes every local check, so the request reaches the server.
        // Its error toast arrives later, which is why this waits instead of asserting at once.
        save(a, "driver321", "newpass12", "newpass12");
        waitUntil(() -> "Your current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, no sign-in screen is started, and the old password still works,
        // so the refused change left the account as it was.
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, login("driver123").get("status").getAsInt());
    }
}
