/*
 * Tests the bank transfer withdrawal screen, opened with a wallet balance of 120.50. fill types
 * the amount and then the account fields in a fixed order. submit first moves the clock on by a
 * second, because the screen drops taps that come sooner. The tests check that a successful
 * request lowers the server's wallet balance and records a transaction, that every empty field and
 * a short phone number get their own errors, and how no network, a refusal for exceeding the
 * balance, a quick repeated tap and OK pressed offline are handled.
 */
package com.solderia.eats.delivery.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.wallet.BankTransferActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BankTransferTest extends WalletCase {

    /**
     * FIELDS and VALUES are parallel arrays: the field at index i gets the value at index i. The
     * amount at index 0 is the exception, because fill takes it as a parameter.
     */
    static final int[] FIELDS = {R.id.edt_amt, R.id.edt_name, R.id.edt_phone, R.id.edt_ac_number, R.id.edt_bank_name,
            R.id.edt_bank_address, R.id.edt_bank_branch, R.id.edt_bank_ifsc};
    static final String[] VALUES = {"", "Sam Rivera", "5551234567", "123456789", "First Bank", "1 Main St", "Downtown", "FB0001"};

    static void fill(BankTransferActivity b, String amount) {
        // For example, fill(b, "50") types "50" into edt_amt and the fixed account details into
        // the remaining seven fields.
        for (int i = 0; i < FIELDS.length; i++) type(b, FIELDS[i], i == 0 ? amount : VALUES[i]);
    }

    /** Taps submit a second after the last tap: the screen drops taps that come sooner. */
    static void submit(BankTransferActivity b) {
        // The simulated clock moves on by one second, so this tap falls outside the screen's drop
        // window.
        advance(1000);
        b.findViewById(R.id.update_profile).performClick();
    }

    @Test
    public void bankTransferSendsTheAccountAndHandsBackTheResult() {
        signInWithCurrency();
        BankTransferActivity b = open(BankTransferActivity.class, "120.50");
        assertEquals("$120.50", text(b, R.id.txt_amount));
        fill(b, "50");
        submit(b);
        waitForDialog("Your withdrawal request of $50.00 has been sent");
        // The server's balance drops by the amount sent: 120.50 - 50 = 70.50.
        assertEquals("70.50", wallet().get("wallet_balance").getAsString());
        // The transaction names the bank and the last four digits of account 123456789.
        assertEquals("Withdrawal by bank transfer to First Bank a/c ending 6789", newest());
        pressOk();
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
    }

    @Test
    public void bankTransferChecksEveryFieldBeforeSending() {
        signInWithCurrency();
        BankTransferActivity b = open(BankTransferActivity.class, "120.50");
        // Submitting with every field empty shows an error on each layout, so validation checks
        // all the fields rather than stopping at the first.
        submit(b);
        int[] layouts = {R.id.lay_amt, R.id.lay_name, R.id.lay_phone, R.id.lay_ac_number, R.id.lay_bank_name,
                R.id.lay_bank_address, R.id.lay_bank_branch, R.id.lay_bank_ifsc};
        String[] errors = {"Please enter the withdrawal amount", "Please enter the account holder name", "Please enter a phone number",
                "Please enter the account number", "Please enter the bank name", "Please enter the bank address",
                "Please enter the branch name", "Please enter the IFSC code"};
        for (int i = 0; i < layouts.length; i++) assertEquals(errors[i], error(b, layouts[i]));
        fill(b, "50");
        // Typing a value clears that field's error.
        assertNull(error(b, R.id.lay_bank_ifsc));
        type(b, R.id.edt_phone, "1234567");
        submit(b);
        // Seven digits falls below the 8 to 16 digit range, and the amount field keeps no error.
        assertEquals("Phone number must have 8 to 16 digits", error(b, R.id.lay_phone));
        assertNull(error(b, R.id.lay_amt));
        assertNull(ShadowDialog.getLatestDialog()); // nothing was sent
    }

    @Test
    public void bankTransferHandlesNoNetworkRepeatedTapsAndTheServersRefusal() {
        signInWithCurrency();
        BankTransferActivity b = open(BankTransferActivity.class, "120.50");
        // 500 is more than the 120.50 balance, so once online the server refuses the request.
        fill(b, "500");
        // With no network the screen shows a dialog and sends nothing.
        online(false);
        submit(b);
        assertEquals("No internet connection. Please check your network.", dialogText());
        pressOk();
        online(true);

        submit(b);
        waitForDialog("The amount is more than your wallet balance of $120.50");
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.okay_text).performClick();
        assertFalse(warning.isShowing());
        assertFalse(b.isFinishing());

        // A tap within a second of the last one is dropped; the next one goes through.
        type(b, R.id.edt_amt, "20");
        // This tap comes without moving the clock, so it is dropped. The latest dialog is still
        // the warning, which shows that no request went out.
        b.findViewById(R.id.update_profile).performClick();
        assertSame(warning, ShadowDialog.getLatestDialog());
        submit(b);
        waitForDialog("Your withdrawal request of $20.00 has been sent");

        // OK without a network keeps the screen open and hands nothing back.
        online(false);
        pressOk();
        assertEquals("No internet connection. Please check your network.", dialogText());
        assertFalse(b.isFinishing());
    }
}
