/*
 * Drives the profile round trip: the profile screen fills its fields from the AccountData extra,
 * the edit icon starts the edit screen, and the edited last name comes back through the activity
 * result. The test passes the edit screen's result code and intent to the profile screen itself,
 * then waits for the reloaded name.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.account.EditProfileActivity;
import com.solderia.eats.delivery.activity.ui.account.ProfileActivity;
import com.solderia.eats.delivery.activity.ui.account.model.AccountData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AccountBase {

    @Test
    public void showsTheProfileAndReloadsAfterAnEdit() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("ProfileData",
                new AccountData("Sam", "Rivera", "5550147", "+1", "driver@example.com", "", 0, 3, "1"));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, i).setup().get();
        assertEquals("Sam", text(profile, R.id.ed_user_first_name));
        assertEquals("Rivera", text(profile, R.id.ed_user_last_name));
        // The code and the number share one field, code first, joined by a space.
        assertEquals("+1 5550147", text(profile, R.id.ed_country_code));
        assertEquals("driver@example.com", text(profile, R.id.ed_email_1));

        profile.findViewById(R.id.img_edit_profile).performClick();
        // The intent is peeked rather than taken, so next() can still open the started screen. The
        // same intent is needed again to route the result back.
        Intent started = shadowOf(profile).peekNextStartedActivity();
        EditProfileActivity edit = next(profile);
        // The old name must appear first, because a value typed before the fields are filled could
        // be replaced by them.
        waitUntil(() -> "Rivera".equals(text(edit, R.id.ed_user_last_name_update)));
        ((EditText) edit.findViewById(R.id.ed_user_last_name_update)).setText("Cole");
        edit.findViewById(R.id.btn_update).performClick();
        waitUntil(edit::isFinishing);
        shadowOf(profile).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil(() -> "Cole".equals(text(profile, R.id.ed_user_last_name)));
    }
}
