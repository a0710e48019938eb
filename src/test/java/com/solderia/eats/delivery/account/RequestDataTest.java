/*
 * Covers the data request screen: sending a request with a name and details, field validation,
 * null extras from the Account tab, and the link to the GDPR text. Each test signs in first and
 * opens the screen with the name and e-mail extras. submit fills both fields, moves the main
 * looper clock on a second so the tap is not dropped as a repeat, and taps submit. A success shows
 * as the screen finishing, with the server's message in a toast.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.requestdata.GdprActivity;
import com.solderia.eats.delivery.activity.ui.requestdata.RequestDataActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RequestDataTest extends AccountBase {

    /** As the Account tab's "Request my data" item opens it. */
    private RequestDataActivity open() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RequestDataActivity.class)
                .putExtra("email", "driver@example.com").putExtra("username", "Sam Rivera");
        // setup() runs the activity through create, start and resume, so its fields are filled
        // from the extras before the helper returns.
        return Robolectric.buildActivity(RequestDataActivity.class, i).setup().get();
    }

    private static void submit(RequestDataActivity a, String name, String details) {
        ((EditText) a.findViewById(R.id.ed_txt_username)).setText(name);
        ((EditText) a.findViewById(R.id.edtRequestdetails)).setText(details);
        // A second after the last tap (Robolectric's clock starts near 0, inside the repeated-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void requestSentAndServerMessageShown() {
        RequestDataActivity a = open();
        submit(a, "Sam Rivera", "A copy for my records");
        waitUntil(a::isFinishing);
        assertEquals("Your data request has been sent; the data will be e-mailed to driver@example.com",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedBeforeTheAccountLoadedShowsEmptyFields() {
        signIn();
        // The Account tab puts the name and e-mail it has, null before its first answer.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RequestDataActivity.class)
                .putExtra("email", (String) null).putExtra("username", (String) null);
        RequestDataActivity a = Robolectric.buildActivity(RequestDataActivity.class, i).setup().get();
        // With null extras the e-mail field ends up empty rather than showing the text null.
        assertEquals("", ((EditText) a.findViewById(R.id.ed_txt_email)).getText().toString());
    }

    @Test
    public void emptyNameOrDetailsAreRefused() {
        RequestDataActivity a = open();
        // A name made only of spaces counts as empty and gets the first-name error.
        submit(a, " ", "A copy for my records");
        assertEquals(a.getString(R.string.first_name), ((EditText) a.findViewById(R.id.ed_txt_username)).getError());
        // With the name fixed but the details still blank, the error moves to the details field.
        submit(a, "Sam Rivera", "  ");
        assertEquals(a.getString(R.string.please_enter_msg), ((EditText) a.findViewById(R.id.edtRequestdetails)).getError());
        // Gives queued work a chance to run before checking that nothing was sent.
        waitUntil(() -> true);
        assertFalse(a.isFinishing());
        // No toast at all, so neither refused submit sent a request.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gdprLinkShowsThePolicyText() {
        RequestDataActivity a = open();
        a.findViewById(R.id.tvGdprPolicy).performClick();
        GdprActivity gdpr = next(a);
        // The policy text arrives after the screen opens, so the test waits for a known fragment
        // of it rather than the whole text.
        waitUntil(() -> text(gdpr, R.id.tvData).contains("We keep your name, e-mail, phone"));
    }
}
