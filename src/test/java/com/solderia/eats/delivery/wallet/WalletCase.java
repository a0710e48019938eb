package com.solderia.eats.delivery.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the wallet tests share: a signed-in session with the currency, screens, dialogs and server calls. */
abstract class WalletCase extends AppTest {
    static String token;
    private static NetworkInfo network;

    /** Signs in and stores the currency symbol as the splash screen does. */
    static void signInWithCurrency() {
        token = signIn();
        new SessionManager(RuntimeEnvironment.getApplication()).setCurrencySymbol("$");
    }

    /** A withdraw screen opened as WalletActivity opens it, with the balance it passes. */
    static <T extends Activity> T open(Class<T> type, String balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("balance", balance);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The wallet as the app opens it (Account tab, wallet notifications). */
    static WalletActivity openWallet() {
        return Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
    }

    /** How many transactions the wallet's list holds, -1 before it has an adapter. */
    static int rows(WalletActivity w) {
        RecyclerView.Adapter<?> a = ((RecyclerView) w.findViewById(R.id.listTransactions)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** Transaction row i as the list's adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(WalletActivity w, int i) {
        RecyclerView list = w.findViewById(R.id.listTransactions);
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The wallet's first page as the server now answers it. */
    static JsonObject wallet() {
        return api("walletHistory", "token", token, "page", "1").getAsJsonObject("data");
    }

    /** The newest transaction's description as the server now lists it. */
    static String newest() {
        return wallet().getAsJsonArray("wallet_listing").get(0).getAsJsonObject().get("wtran_desc").getAsString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    static void waitForDialog(String text) {
        waitUntil(() -> text.equals(dialogText()));
    }

    /** Presses OK on the message dialog shown last. */
    static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on, running what falls due. */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Takes the device's network away, or gives back the one it had. */
    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }
}
