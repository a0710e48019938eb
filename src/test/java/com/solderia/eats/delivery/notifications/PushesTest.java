/*
 * Calls MyFirebaseMessagingService's onNewToken and onMessageReceived directly, as the push
 * service would. A new token must reach the stub server's driver record and be flagged in the
 * session. Each message must post a notification whose tap Intent opens the screen for its type
 * and must send a broadcast on ACTION with the type and order id. One test keeps the orders list,
 * track, detail and notification screens open and shows that a single push refreshes all of them
 * after server state was changed through api calls. message builds the data payload, and tap finds
 * the posted notification by its title.
 */
package com.solderia.eats.delivery.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.notifications.NotificationActivity;
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity;
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity;
import com.solderia.eats.delivery.activity.ui.order.adapter.OrderListAdapter;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.service.MyFirebaseMessagingService;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 25: MyFirebaseMessagingService called as the push service calls it. */
public class PushesTest extends NotificationsBase {
    /**
     * The broadcast action checked on every message; NotificationsTest sends the same string to
     * make its screen reload.
     */
    static final String ACTION = "com.solderia.eats.delivery";

    @Test
    public void newTokenIsSavedWhileSignedIn() throws Exception {
        signIn();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
        waitUntil(() -> new SessionManager(RuntimeEnvironment.getApplication()).isFCMToken());
        // The stub keeps the driver record package-private, so it is read through stubField.
        assertEquals("fcm-token-1", ((JsonObject) stubField("driver")).get("fcm_token").getAsString());
    }

    @Test
    public void eachTypePostsNotificationThatOpensItsScreen() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Type, the screen its tap opens, the order id that screen gets.
        Object[][] types = {{"1", HomeActivity.class, "1001"}, {"2", TrackOrderActivity.class, "1001"},
                {"3", HomeActivity.class, null}, {"15", OrderDetailActivity.class, "1001"},
                {"16", TrackOrderActivity.class, "1001"}, {"18", WalletActivity.class, null},
                {"19", WalletActivity.class, null}, {"", HomeActivity.class, null}}; // the last: no numeric type
        for (Object[] t : types) {
            String type = (String) t[0];
            service.onMessageReceived(message(type, "1001"));
            // Titles are "Title " plus the type and differ per row, so earlier notifications in
            // the loop never match.
            Intent tap = tap("Title " + type);
            assertEquals(((Class<?>) t[1]).getName(), tap.getComponent().getClassName());
            assertEquals(t[2], tap.getStringExtra("order_id"));
            // Only type 3's tap carries gotoOrders as true.
            assertEquals("3".equals(type), tap.getBooleanExtra("gotoOrders", false));

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // The newest broadcast is the one this message just sent.
            Intent broadcast = sent.get(sent.size() - 1);
            assertEquals(ACTION, broadcast.getAction());
            assertEquals(type, broadcast.getStringExtra("type"));
            assertEquals("1001", broadcast.getStringExtra("orderId"));
        }
    }

    @Test
    public void pushRefreshesTheScreensThatListen() {
        signIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The type 3 notification's tap: home on its Orders tab.
        service.onMessageReceived(message("3", "1001"));
        // Launching home with the tap's Intent must select the Orders tab, driven by the
        // gotoOrders extra.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap("Title 3")).setup().get();
        assertEquals(R.id.navigation_order, ((BottomNavigationView) home.findViewById(R.id.navView)).getSelectedItemId());
        RecyclerView orders = home.findViewById(R.id.listOrders);
        waitUntil(() -> "1006".equals(firstOrder(orders)));

        Intent order = new Intent().putExtra("order_id", "1001");
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class, order).setup().get();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        NotificationActivity notes = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TextView status = detail.findViewById(R.id.txt_order_status);
        waitUntil(() -> "Ready for pickup".equals(status.getText().toString()));
        RecyclerView list = rows(notes, 6);
        View callCustomer = track.findViewById(R.id.lay_phone_call_customer);
        assertEquals(View.GONE, callCustomer.getVisibility());

        // Three server changes come first, then one type 2 push. The wait then requires every open
        // screen to show them: 1007 first in orders, the call button shown, status "On the way",
        // and five notifications.
        api("acceptOrder", "token", session().getToken(), "order_id", "1007");
        api("changeOrderDeliveryStatus", "token", session().getToken(), "order_id", "1001", "order_status", "6");
        api("deleteNotifications", "token", session().getToken(), "checked_notification[]", "6");
        service.onMessageReceived(message("2", "1001"));
        waitUntil(() -> "1007".equals(firstOrder(orders)) && callCustomer.getVisibility() == View.VISIBLE
                && "On the way".equals(status.getText().toString())
                && list.getAdapter().getItemCount() == 5 && "Ready for pickup".equals(title(list, 0)));
    }

    /**
     * Title and message are derived from the type, so tap can find "Title 2" and expect "Message
     * 2".
     */
    static RemoteMessage message(String type, String orderId) {
        return new RemoteMessage.Builder("x").addData("type", type).addData("order_id", orderId)
                .addData("title", "Title " + type).addData("message", "Message " + type).build();
    }

    /** The Intent that tapping the posted notification with this title opens. */
    static Intent tap(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications())
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                // substring(6) drops "Title ", so "Title 15" must carry the text "Message 15".
                assertTrue(("Message " + title.substring(6)).contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
                // The shadow gives back the Intent the notification's PendingIntent would start on
                // a tap.
                return shadowOf(n.contentIntent).getSavedIntent();
            }
        // Fails the test when no posted notification has this title.
        throw new AssertionError("no notification " + title);
    }

    static String firstOrder(RecyclerView orders) {
        OrderListAdapter adapter = (OrderListAdapter) orders.getAdapter();
        // Null while the adapter is missing or empty, so the waits keep polling.
        return adapter == null || adapter.getItemCount() == 0 ? null : adapter.getArrayList().get(0).getOrder_id();
    }
}
