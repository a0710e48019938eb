/*
 * Covers the wallet screen itself: the balance and the transaction list built from the server's
 * pages, the empty state, the error panel with its retry, and sign-out when the session has
 * expired. Each test signs in with the "$" currency first. The seed wallet answers with a 120.50
 * balance and four transactions; tests change that either through api calls made before the screen
 * opens or by starting the server on edited seed data. Withdraw options open their screens for a
 * result with the current balance passed as a plain string.
 */
package com.solderia.eats.delivery.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.wallet.BankTransferActivity;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.stubserver.StubServer;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.lang.reflect.Field;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends WalletCase {

    @Test
    public void walletShowsBalanceAndTransactionsPageByPageAndOpensTheWithdrawSheet() {
        signInWithCurrency();
        // Withdrawals of 1, 2 and 3 with mode "0" take the balance from 120.50 to 120.50 − 6 =
        // 114.50 and add three PayPal entries to the seed's four.
        for (String amount : new String[] {"1", "2", "3"}) // 7 transactions: two pages of the server's 5
            api("withdrawRequestAction", "token", token, "walletaccount_amount", amount, "walletaccount_phone", "5551234567",
                    "walletaccount_mode", "0", "walletaccount_number", "sam@example.com");
        WalletActivity w = openWallet();
        // Seven rows means the screen also loaded the second page; stopping at the first page
        // would leave five.
        waitUntil(() -> rows(w) == 7);
        assertEquals("$114.50", text(w, R.id.tvWtran_amount));
        // Row 0 is the newest entry (the 3.00 withdrawal) and row 6 the oldest seed entry, an
        // earning.
        View newest = row(w, 0), oldest = row(w, 6);
        assertEquals("Withdrawal via PayPal (sam@example.com)", text(newest, R.id.tvDesc));
        assertEquals("$3.00", text(newest, R.id.tvAmount));
        // Withdrawals are drawn in red and earnings in color_completed, so the color tells the two
        // kinds apart.
        assertEquals(ContextCompat.getColor(w, R.color.red), ((TextView) newest.findViewById(R.id.tvAmount)).getCurrentTextColor());
        assertEquals("Earnings for the week of 22 April", text(oldest, R.id.tvDesc));
        assertEquals("$80.00", text(oldest, R.id.tvAmount));
        assertEquals(ContextCompat.getColor(w, R.color.color_completed), ((TextView) oldest.findViewById(R.id.tvAmount)).getCurrentTextColor());
        assertEquals(View.GONE, w.findViewById(R.id.tvEmpty).getVisibility());

        w.findViewById(R.id.btnWithDraw).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        // Waits until both options are in the sheet before picking one.
        waitUntil(() -> withText(root, "Withdraw via PayPal") != null && withText(root, "Withdraw via bank transfer") != null);
        withText(root, "Withdraw via bank transfer").performClick();
        // Picking an option closes the sheet before the next screen is started.
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(w).getNextStartedActivityForResult();
        assertEquals(BankTransferActivity.class.getName(), started.intent.getComponent().getClassName());
        // The bank screen is started for a result with WITHDRAW_MONEY, and the balance extra
        // carries the number without the currency symbol.
        assertEquals(WalletActivity.WITHDRAW_MONEY, started.requestCode);
        assertEquals("114.50", started.intent.getStringExtra("balance"));
    }

    @Test
    public void walletWithoutTransactionsShowsTheEmptyText() throws Exception {
        JsonObject data = JsonParser.parseString(seedData()).getAsJsonObject();
        // Replacing the seed's wallet array with an empty one gives the server no transactions to
        // list.
        data.add("wallet", new JsonArray());
        // The server is restarted on the edited data before signing in, so the session token is
        // one this server issued.
        startServerOn(data.toString());
        signInWithCurrency();
        WalletActivity w = openWallet();
        waitUntil(() -> w.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, w.findViewById(R.id.listTransactions).getVisibility());
        // With no transactions the balance is printed as $0.00.
        assertEquals("$0.00", text(w, R.id.tvWtran_amount));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedLoadShowsTheErrorPanelWhoseRetryLoadsTheWallet() throws Exception {
        signInWithCurrency();
        // The port is kept so the server restarted below listens where the app already sends its
        // requests.
        int port = server.port();
        // With the server stopped, the wallet's first load fails and the error panel replaces the
        // content.
        server.stop();
        WalletActivity w = openWallet();
        waitUntil(() -> w.findViewById(R.id.llNoInternet).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, w.findViewById(R.id.llRoot).getVisibility());
        assertEquals("Something went wrong. Please try again.", text(w, R.id.secondaryText));

        // The server is back and still knows the screen's session (the stub's own token set).
        server = StubServer.start(port);
        // The field is reached by reflection; setAccessible lets the test read it whatever its
        // access, and without the token the retry would take the expired-session path instead.
        Field tokens = StubServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        ((Set<String>) tokens.get(server)).add(token);
        w.findViewById(R.id.retryButton).performClick();
        // The error panel hides as soon as retry is clicked, before the server has answered.
        assertEquals(View.GONE, w.findViewById(R.id.llNoInternet).getVisibility());
        waitUntil(() -> rows(w) == 4);
        assertEquals(View.VISIBLE, w.findViewById(R.id.llRoot).getVisibility());
        // The retried load shows the seed data again: four rows and the 120.50 balance.
        assertEquals("$120.50", text(w, R.id.tvWtran_amount));
    }

    @Test
    public void expiredSessionSignsOut() {
        signInWithCurrency();
        // Logging the token out on the server before opening makes the wallet's very first request
        // come back as an expired session.
        api("logout", "token", token);
        WalletActivity w = openWallet();
        waitUntil(() -> "Your session has expired, please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SignInActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(w.isFinishing());
        // The session is cleared on the device too, not only the screen closed.
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
