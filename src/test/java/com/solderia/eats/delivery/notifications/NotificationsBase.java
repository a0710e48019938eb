package com.solderia.eats.delivery.notifications;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.stubserver.StubServer;

import java.lang.reflect.Field;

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

    /** A field of the stub server's state, which it keeps package-private. */
    static Object stubField(String name) throws Exception {
        Field f = StubServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(server);
    }
}
