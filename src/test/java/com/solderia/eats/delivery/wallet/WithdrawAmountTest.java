/*
 * Tests WithdrawAmountActivity, which holds a PayPal form and a bank-transfer form in two
 * expandable sections. The first test checks that opening one section collapses the other and
 * turns the arrows, then submits each form and reads the server's newest entry and balance. The
 * second walks each form's checks, which report one field per tap in a fixed order, and then a
 * refusal from the server. BANK_FIELDS and BANK_VALUES are parallel arrays shared by both tests,
 * and their order is the order in which the bank form checks its fields.
 */
package com.solderia.eats.delivery.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.wallet.WithdrawAmountActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawAmountTest extends WalletCase {

    /**
     * BANK_VALUES[i] is a value that passes the check for BANK_FIELDS[i], and the second test
     * relies on this order matching the form's own.
     */
    static final int[] BANK_FIELDS = {R.id.etBAmount, R.id.etBPhone, R.id.etBName, R.id.etAccNumberB, R.id.etBankName,
            R.id.etAddress, R.id.etBranch, R.id.etIfscCode};
    /**
     * The amount 30 gives the $30.00 request and takes the balance from 110.50 to 80.50.
     */
    static final String[] BANK_VALUES = {"30", "5551234567", "Sam Rivera", "123456789", "First Bank", "1 Main St", "Downtown", "FB0001"};

    static boolean expanded(WithdrawAmountActivity a, int layout) {
        return ((ExpandableLayout) a.findViewById(layout)).isExpanded();
    }

    @Test
    public void withdrawAmountFormsOpenInTurnAndEachSubmits() {
        signInWithCurrency();
        WithdrawAmountActivity a = open(WithdrawAmountActivity.class, "120.50");
        assertEquals("$120.50", text(a, R.id.tvBalance));
        // Both sections start collapsed.
        assertFalse(expanded(a, R.id.expandableLayoutPaypal) || expanded(a, R.id.expandableLayoutBankTransfer));
        a.findViewById(R.id.btnTogglePaypal).performClick();
        assertTrue(expanded(a, R.id.expandableLayoutPaypal));
        // An open section's arrow is turned 180 degrees.
        assertEquals(180f, a.findViewById(R.id.ivArrowP).getRotation(), 0);
        // Opening the bank section collapses PayPal and turns its arrow back to 0, so at most one
        // section is open.
        a.findViewById(R.id.btnToggleBankTransfer).performClick();
        assertTrue(expanded(a, R.id.expandableLayoutBankTransfer));
        assertFalse(expanded(a, R.id.expandableLayoutPaypal));
        assertEquals(0f, a.findViewById(R.id.ivArrowP).getRotation(), 0);
        assertEquals(180f, a.findViewById(R.id.ivArrowB).getRotation(), 0);
        // Tapping the toggle of the open section collapses it again.
        a.findViewById(R.id.btnToggleBankTransfer).performClick();
        assertFalse(expanded(a, R.id.expandableLayoutBankTransfer));
        assertEquals(0f, a.findViewById(R.id.ivArrowB).getRotation(), 0);

        a.findViewById(R.id.btnTogglePaypal).performClick();
        type(a, R.id.etPAmount, "10");
        type(a, R.id.etPEmail, "sam@example.com");
        type(a, R.id.etPPhone, "5551234567");
        a.findViewById(R.id.btnSubmitPaypal).performClick();
        waitForDialog("Your withdrawal request of $10.00 has been sent");
        assertEquals("Withdrawal via PayPal (sam@example.com)", newest());
        // The three texts are joined, so a single empty string shows that every PayPal field was
        // cleared after a successful send.
        assertEquals("", text(a, R.id.etPAmount) + text(a, R.id.etPEmail) + text(a, R.id.etPPhone));
        pressOk();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // 110.50 is the balance left after the 10.00 PayPal withdrawal (120.50 − 10), matching
        // what the server now holds.
        WithdrawAmountActivity b = open(WithdrawAmountActivity.class, "110.50");
        b.findViewById(R.id.btnToggleBankTransfer).performClick();
        for (int i = 0; i < BANK_FIELDS.length; i++) type(b, BANK_FIELDS[i], BANK_VALUES[i]);
        b.findViewById(R.id.btnSubmitBankTrasfer).performClick();
        waitForDialog("Your withdrawal request of $30.00 has been sent");
        // The description names the bank and the last four digits of the account number 123456789.
        assertEquals("Withdrawal by bank transfer to First Bank a/c ending 6789", newest());
        assertEquals("80.50", wallet().get("wallet_balance").getAsString());
        // Every one of the eight bank fields is emptied after the send.
        for (int field : BANK_FIELDS) assertEquals("", text(b, field));
    }

    @Test
    public void withdrawAmountChecksEachFormFieldByFieldInOrder() {
        signInWithCurrency();
        WithdrawAmountActivity a = open(WithdrawAmountActivity.class, "120.50");
        // Each row: the error shown on a tap, where, then the text typed into which field before the next tap.
        Object[][] paypal = {
                {"Please enter an amount", R.id.llInputLAmount, R.id.etPAmount, "0"},
                {"Please enter a valid amount", R.id.llInputLAmount, R.id.etPAmount, "10"},
                {"Please enter your e-mail address", R.id.llInputLEmail, R.id.etPEmail, "sam"},
                {"Please enter a valid e-mail address", R.id.llInputLEmail, R.id.etPEmail, "sam@example.com"},
                {"Please enter your phone number", R.id.llInputLPhone, R.id.etPPhone, "5551234567"}};
        // Each step taps submit, expects one error on one layout, then types the fix; the error
        // clears on typing, before the next tap.
        for (Object[] step : paypal) {
            a.findViewById(R.id.btnSubmitPaypal).performClick();
            assertEquals(step[0], error(a, (int) step[1]));
            type(a, (int) step[2], (String) step[3]);
            assertNull(error(a, (int) step[1]));
        }
        // bankLayouts and bankErrors are parallel to BANK_FIELDS: entry i is where and what the
        // form reports while field i is still empty.
        int[] bankLayouts = {R.id.llInputLAmountB, R.id.illInputLPhoneB, R.id.llInputLNameB, R.id.llInputLAccNumberB,
                R.id.llInputLBankNameB, R.id.llInputLAddress, R.id.llInputLBranch, R.id.llInputLIFSC};
        String[] bankErrors = {"Please enter an amount", "Please enter your phone number", "Please enter the account holder name",
                "Please enter the account number", "Please enter the bank name", "Please enter the bank address",
                "Please enter the branch name", "Please enter the IFSC code"};
        for (int i = 0; i < BANK_FIELDS.length; i++) {
            a.findViewById(R.id.btnSubmitBankTrasfer).performClick();
            assertEquals(bankErrors[i], error(a, bankLayouts[i]));
            // For the amount, "0" is typed first to show the separate more-than-0 check; the "500"
            // typed afterwards passes locally, so the server refuses it at the end.
            type(a, BANK_FIELDS[i], i == 0 ? "0" : BANK_VALUES[i]);
            if (i == 0) {
                a.findViewById(R.id.btnSubmitBankTrasfer).performClick();
                assertEquals("Amount must be more than 0", error(a, bankLayouts[0]));
                type(a, BANK_FIELDS[0], "500");
            }
        }
        // No dialog means none of the failed taps sent a request.
        assertNull(ShadowDialog.getLatestDialog()); // nothing was sent

        // Refused: the server's message; both forms keep what was typed.
        a.findViewById(R.id.btnSubmitBankTrasfer).performClick();
        waitForDialog("The amount is more than your wallet balance of $120.50");
        assertEquals("500", text(a, R.id.etBAmount));
        // The PayPal phone typed in the first loop is still there, so a refusal clears neither
        // form.
        assertEquals("5551234567", text(a, R.id.etPPhone));
        assertFalse(a.isFinishing());
    }
}
