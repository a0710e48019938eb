package com.solderia.eats.delivery.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    /** Posts the fields (with the session's token) to the stub server's driver app path; returns the answer. */
    static JsonObject call(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/4.2/DeliveryStaffApp/" + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The wallet's first page as the server now answers it. */
    static JsonObject wallet() {
        return call("walletHistory", "page", "1").getAsJsonObject("data");
    }

    /** The newest transaction's description as the server now lists it. */
    static String newest() {
        return wallet().getAsJsonArray("wallet_listing").get(0).getAsJsonObject().get("wtran_desc").getAsString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    /** The text of the dialog shown last (message, or the warning dialog's text), or null. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        View v = d.findViewById(android.R.id.message);
        if (v == null) v = d.findViewById(R.id.textview);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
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

    /** The shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
