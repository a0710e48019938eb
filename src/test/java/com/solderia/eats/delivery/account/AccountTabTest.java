/*
 * Tests the Account tab of the home screen against the server. Each test signs in first, builds
 * HomeActivity through AccountBase, and finds menu rows by their titles with row(). It then checks
 * what a tap or dialog leads to: the started intents, toasts, the local session, and the server
 * state queried through api or login. Some tests seed the server differently or change it directly
 * before the tab loads, so the tab is built only after that setup.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.account.ChangePasswordActivity;
import com.solderia.eats.delivery.activity.ui.account.EditProfileActivity;
import com.solderia.eats.delivery.activity.ui.account.model.AccountData;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.notifications.NotificationActivity;
import com.solderia.eats.delivery.activity.ui.requestdata.RequestDataActivity;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTabTest extends AccountBase {

    @Test
    public void accountTabShowsTheAccountAndOpensEachItem() {
        signIn();
        HomeActivity home = openAccountTab();
        assertEquals("Sam Rivera", text(home, R.id.account_holder_name));
        assertEquals("driver@example.com", text(home, R.id.account_holder_email));
        // With the default seed this marker is visible. In menuAndPhotoFollowTheAccount, where
        // every notification is marked read, the same view is INVISIBLE.
        assertEquals(View.VISIBLE, row(home, "Notifications").findViewById(R.id.relative).getVisibility());

        // Each open call takes its own intent off the started-activity queue, so every assertion
        // reads the screen from its own tap.
        assertEquals(WalletActivity.class.getName(), open(home, "Wallet").getComponent().getClassName());
        assertEquals(NotificationActivity.class.getName(), open(home, "Notifications").getComponent().getClassName());
        assertEquals(ChangePasswordActivity.class.getName(), open(home, "Change password").getComponent().getClassName());
        Intent request = open(home, "Request my data");
        assertEquals(RequestDataActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("Sam Rivera", request.getStringExtra("username"));
        Intent edit = open(home, "Edit profile");
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the loaded account as a Parcelable under "ProfileData", the
        // same key EditProfileTest fills in by hand.
        assertEquals("Sam", edit.<AccountData>getParcelableExtra("ProfileData").getUdetails_first_name());
        // Saved there: the tab loads the account again.
        api("updateUser", "token", new SessionManager(home).getToken(), "udetails_first_name", "Samuel",
                "udetails_last_name", "Rivera", "udetails_phone", "5550147");
        // The new name is written to the server first and only then is the edit screen's RESULT_OK
        // delivered. The header changing to the server's value shows that the tab loaded the
        // account again after the result.
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, new Intent());
        waitUntil(() -> "Samuel Rivera".equals(text(home, R.id.account_holder_name)));

        // The version line, and the site's address on a double tap.
        assertEquals("Version 1.0.3", text(home, R.id.app_version));
        // Two taps 100 ms apart, each a down and an up 20 ms later at a point inside the view. The
        // gap stays within the platform's default double-tap timeout of 300 ms.
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 100}) {
            home.findViewById(R.id.app_version).dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, 5, 0));
            home.findViewById(R.id.app_version).dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        // The wait ends once a view in the window shows the site's address.
        waitUntil(() -> withText(home.getWindow().getDecorView(), "https://app-site.example/") != null);
    }

    @Test
    public void menuAndPhotoFollowTheAccount() throws Exception {
        // A driver without the wallet, every notification read, and a photo of their own.
        startServerOn(seedData()
                .replace("\"wallet_enabled\": \"1\"", "\"wallet_enabled\": \"0\"").replace("\"read\": 0", "\"read\": 1"));
        // The photo is uploaded with the session token before the tab is built, so the tab loads
        // an account that already has its own picture.
        upload(signIn());
        HomeActivity home = openAccountTab();
        // shows compares the drawable's source resource id, so this waits until the image is no
        // longer the default one.
        waitUntil(() -> !shows(home.findViewById(R.id.profile_image), R.drawable.default_image));
        // With the wallet turned off the row is absent altogether, not hidden, so row returns
        // null.
        assertNull(row(home, "Wallet"));
        assertEquals(View.INVISIBLE, row(home, "Notifications").findViewById(R.id.relative).getVisibility());
    }

    @Test
    public void signOutAfterConfirm() {
        String token = signIn();
        HomeActivity home = openAccountTab();
        home.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Log out Sam Rivera", text(confirm.getWindow().getDecorView(), R.id.textview));
        // Cancel only closes the dialog; the session is checked only after the second, confirmed
        // round.
        confirm.findViewById(R.id.cancel_text).performClick();
        assertFalse(confirm.isShowing());

        home.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okay_text).performClick();
        assertEquals(SignInActivity.class, next(home).getClass());
        assertFalse(new SessionManager(home).isLoggedIn());
        // The token from before sign-out is refused by the server, so logging out ended the
        // session there as well as on the device.
        assertEquals(203, api("account", "token", token).get("status").getAsInt());
    }

    @Test
    public void expiredSessionSignsOut() {
        // The password was changed elsewhere: every session has ended.
        api("passwordAction", "token", signIn(), "current_password", "driver123", "user_password", "secret123",
                "confirm_password", "secret123");
        // accountTab is used rather than openAccountTab because openAccountTab waits for the
        // account layout, and an ended session never reaches it.
        HomeActivity home = accountTab();
        assertEquals(SignInActivity.class, next(home).getClass());
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(home).isLoggedIn());
    }

    @Test
    public void deleteAccountAfterConfirm() {
        signIn();
        HomeActivity home = openAccountTab();
        row(home, "Delete my account").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete your account?", text(confirm.getWindow().getDecorView(), R.id.textview));
        confirm.findViewById(R.id.okay_text).performClick();
        assertEquals(SignInActivity.class, next(home).getClass());
        assertEquals("Your request to delete the account has been received", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(home).isLoggedIn());
        // A later login is refused with the deletion message, so the request reached the server
        // and not only the device.
        assertEquals("This account has been scheduled for deletion", login("driver123").get("msg").getAsString());
    }

    /** Taps the menu row; the screen it starts. */
    private static Intent open(HomeActivity home, String title) {
        // If no row has this title, row returns null and this throws NullPointerException.
        row(home, title).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue.
        return shadowOf(home).getNextStartedActivity();
    }
}
