/*
 * Drives the PayPal withdrawal screen under Robolectric against the test server session that
 * WalletCase sets up, with "$" stored as the currency symbol. The first test follows the whole
 * path: the wallet list, the withdraw sheet, the activity the sheet starts for a result, a
 * submitted request, the confirmation dialog, and the wallet reloading once RESULT_OK comes back.
 * The second test checks the form's own field checks, the server's refusals shown in a dialog
 * while the form stays open, and a logged-out token sending the driver to sign-in.
 */
package com.solderia.eats.delivery.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.wallet.PaypalWalletActivity;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaypalWalletTest extends WalletCase {

    @Test
    public void withdrawToPaypalFromTheWalletThenTheWalletReloads() {
        signInWithCurrency();
        WalletActivity w = openWallet();
        // The seeded wallet holds four transactions, so waiting for four rows makes sure the first
        // load is done; the count of five later can then only come from the reload.
        waitUntil(() -> rows(w) == 4);
        w.findViewById(R.id.btnWithDraw).performClick();
        // The withdraw choice is shown as a dialog, so its options are looked up by their text
        // inside the dialog's decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> withText(sheet, "Withdraw via PayPal") != null);
        withText(sheet, "Withdraw via PayPal").performClick();
        // The sheet starts PaypalWalletActivity for a result, and the test builds that activity
        // from the same intent so it gets the same balance extra, printed as $120.50.
        ShadowActivity.IntentForResult started = shadowOf(w).getNextStartedActivityForResult();
        PaypalWalletActivity p = Robolectric.buildActivity(PaypalWalletActivity.class, started.intent).setup().get();
        assertEquals("$120.50", text(p, R.id.txtamount));

        type(p, R.id.edt_amount, "20.50");
        type(p, R.id.edt_email, "sam@example.com");
        type(p, R.id.edt_phone_number, "5551234567");
        // Clicking update_profile submits the form with the three typed values.
        p.findViewById(R.id.update_profile).performClick();
        waitForDialog("Your withdrawal request of $20.50 has been sent");
        // Reading the server's newest entry shows the request reached the server with the typed
        // e-mail, not only that a dialog appeared.
        assertEquals("Withdrawal via PayPal (sam@example.com)", newest());
        pressOk();
        // Pressing OK finishes the screen with RESULT_OK, which is the result the wallet reacts to
        // below.
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());

        // Robolectric does not return the result by itself; receiveResult delivers RESULT_OK to
        // the wallet as if the PayPal screen had closed.
        shadowOf(w).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Moves the main looper's clock on 2.5 seconds so that anything the wallet posted with a
        // delay runs before the list is checked.
        advance(2500);
        // 120.50 − 20.50 = 100.00, and 4 + 1 = 5 rows once the new withdrawal is listed.
        waitUntil(() -> rows(w) == 5 && "$100.00".equals(text(w, R.id.tvWtran_amount)));
        // Row 0 is the newest transaction, so it must be the withdrawal just made.
        assertEquals("Withdrawal via PayPal (sam@example.com)", text(row(w, 0), R.id.tvDesc));
        assertEquals("$20.50", text(row(w, 0), R.id.tvAmount));
    }

    @Test
    public void paypalChecksItsFieldsAndShowsTheServersAnswer() {
        signInWithCurrency();
        PaypalWalletActivity p = open(PaypalWalletActivity.class, "120.50");
        // An empty submit marks all three fields at once, not only the first one that fails.
        p.findViewById(R.id.update_profile).performClick();
        assertEquals("Please enter amount", error(p, R.id.lay_amount));
        assertEquals("Please enter email", error(p, R.id.lay_email));
        assertEquals("Please enter phone number", error(p, R.id.lay_phone_number));
        String length = "Phone number length must be between 8 - 16 characters";
        // Seventeen digits is above the 16 limit, so the error appears as soon as the text
        // changes, without another submit.
        type(p, R.id.edt_phone_number, "12345678901234567");
        assertEquals(length, error(p, R.id.lay_phone_number));
        // Eight digits, the lower bound, clears the error, so the range includes 8.
        type(p, R.id.edt_phone_number, "12345678");
        assertNull(error(p, R.id.lay_phone_number));
        // Seven digits is one below the bound; with amount "0" and a valid e-mail, the phone is
        // the only field that fails locally.
        type(p, R.id.edt_phone_number, "1234567");
        type(p, R.id.edt_amount, "0");
        type(p, R.id.edt_email, "sam@example.com");
        p.findViewById(R.id.update_profile).performClick();
        assertEquals(length, error(p, R.id.lay_phone_number));
        // No dialog means the request never reached the server; an amount of 0 is not refused by
        // the form itself.
        assertNull(ShadowDialog.getLatestDialog()); // nothing was sent

        // Refused (nothing above 0, or more than the balance): the server's message; the form stays open.
        type(p, R.id.edt_phone_number, "5551234567");
        p.findViewById(R.id.update_profile).performClick();
        // Now only the server can refuse the amount of 0, and its message is shown in the app's
        // dialog, closed with okay_text.
        waitForDialog("Please enter a valid amount");
        ShadowDialog.getLatestDialog().findViewById(R.id.okay_text).performClick();
        // 500 is more than the 120.50 balance, so the server refuses it with the balance in its
        // message.
        type(p, R.id.edt_amount, "500");
        p.findViewById(R.id.update_profile).performClick();
        waitForDialog("The amount is more than your wallet balance of $120.50");
        ShadowDialog.getLatestDialog().findViewById(R.id.okay_text).performClick();
        assertNull(dialogText());
        assertFalse(p.isFinishing());
        // After both refusals the server's balance is still 120.50, so nothing was withdrawn.
        assertEquals("120.50", wallet().get("wallet_balance").getAsString());

        // A session the server no longer knows signs the driver out.
        api("logout", "token", token);
        // The token was logged out on the server just above, so this valid request is answered as
        // an expired session.
        type(p, R.id.edt_amount, "5");
        p.findViewById(R.id.update_profile).performClick();
        waitUntil(() -> "Your session has expired, please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SignInActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(p.isFinishing());
    }
}
