package com.solderia.eats.delivery.notifications;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.stubserver.StubServer;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** What the notification and push tests share: the notification list's rows, fresh server requests. */
abstract class NotificationsBase extends AppTest {

    /** Waits for the list to hold n rows, then for the page after the last to be answered. */
    static RecyclerView rows(Activity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.listNotifications);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        settle();
        return list;
    }

    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static TextView titleView(RecyclerView list, int i) {
        return row(list, i).findViewById(R.id.tvTitle);
    }

    static String title(RecyclerView list, int i) {
        return titleView(list, i).getText().toString();
    }

    static CheckBox checkBox(RecyclerView list, int i) {
        return row(list, i).findViewById(R.id.chekBox);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** A field of the stub server's state, which it keeps package-private. */
    static Object stubField(String name) throws Exception {
        Field f = StubServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(server);
    }

    /** A fresh request to the stub server with the signed-in session's token. */
    static JsonObject post(String endpoint, String... fields) {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", new SessionManager(RuntimeEnvironment.getApplication()).getToken());
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("delivery.host") + "api/4.2/DeliveryStaffApp/" + endpoint)
                .post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
