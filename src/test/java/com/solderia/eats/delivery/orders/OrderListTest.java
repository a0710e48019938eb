/*
 * Tests the Orders tab of the home screen. Each test opens the tab through the bottom navigation
 * and waits until the adapter holds six orders from two pages. Rows are looked up by order id in
 * the adapter's data, scrolled into view and read through their view holder, so each check reads a
 * row that is bound. The tests cover status labels and buttons, marking an order picked up and
 * then delivered, cancelling with a reason, opening the track and detail screens, and reloads
 * after a detail result or a push. They also cover overlapping pushes, a refused change, a failed
 * load with retry, and expired sessions, checking the server's state through its own API.
 */
package com.solderia.eats.delivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity;
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity;
import com.solderia.eats.delivery.activity.ui.order.adapter.OrderListAdapter;
import com.solderia.eats.delivery.activity.ui.order.model.Order;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the Orders tab of HomeActivity. */
public class OrderListTest extends OrderScreens {
    /**
     * Set by openOrdersTab, which each test calls before it reads any row.
     */
    private HomeActivity home;
    /**
     * Assigned inside the wait's condition because findViewById can return null until the tab's
     * fragment is shown.
     */
    private RecyclerView list;

    /** Opens the Orders tab as the bottom navigation does and waits for both pages of orders. */
    private void openOrdersTab() {
        // setup drives the activity through create, start and resume. Selecting the item then
        // switches tabs as a user's tap would.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_order);
        // A count of six means both pages have arrived. Waiting only for a non-null list would let
        // checks run on the first page alone, and order 1004 is on the second page.
        waitUntil(() -> (list = home.findViewById(R.id.listOrders)) != null
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
    }

    /**
     * Linear search over the adapter's data. An id that is not in the list runs past the end and
     * throws, which fails the test.
     */
    private int position(String orderId) {
        OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();
        int pos = 0;
        while (!adapter.getArrayList().get(pos).getOrder_id().equals(orderId)) pos++;
        return pos;
    }

    /** The row showing the order, scrolled into view. */
    private View row(String orderId) {
        // The position is looked up on each call because a reload can reorder or replace the data.
        int pos = position(orderId);
        list.scrollToPosition(pos);
        // Idling the main looper lets the RecyclerView lay out after scrolling. Without it the
        // holder for a position that was off screen may still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String label(String orderId) {
        return text(row(orderId), R.id.orderStatus);
    }

    @Test
    public void listsOrdersAndChangesTheirStatus() {
        String token = signIn();
        openOrdersTab();
        // A ready order offers "Mark picked up". A preparing order hides that button. A delivered
        // order shows its status in green and hides the whole button row.
        assertEquals("Ready for pickup", label("1001"));
        assertEquals("Mark picked up", text(row("1001"), R.id.btnMarkReach));
        assertEquals("Preparing", label("1005"));
        assertEquals(View.GONE, row("1005").findViewById(R.id.btnMarkReach).getVisibility());
        assertEquals("Delivered", label("1003"));
        assertEquals(ContextCompat.getColor(home, R.color.green_text),
                ((TextView) row("1003").findViewById(R.id.orderStatus)).getCurrentTextColor());
        assertEquals(View.GONE, row("1003").findViewById(R.id.layButton).getVisibility());
        assertEquals("Cancelled", label("1004")); // the second page

        // The first tap moves the order to status 6 on the server. After that the label reads "On
        // the way" and the button now offers delivery.
        row("1001").findViewById(R.id.btnMarkReach).performClick();
        waitUntil(() -> label("1001").equals("On the way"));
        assertEquals(6, details(token, "1001").get("order_status").getAsInt());
        assertEquals("Mark delivered", text(row("1001"), R.id.btnMarkReach));
        // A row last bound to the preparing order, which disables the button, can deliver this one.
        OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();
        // One holder is bound first to the preparing order and then to order 1001. Rebinding must
        // enable the button again rather than keep the state the previous order left on it.
        OrderListAdapter.MyViewHolder recycled = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(recycled, position("1005"));
        adapter.onBindViewHolder(recycled, position("1001"));
        assertTrue(recycled.getBinding().btnMarkReach.isEnabled());
        row("1001").findViewById(R.id.btnMarkReach).performClick();
        waitUntil(() -> label("1001").equals("Delivered"));
        // The second tap moves the server's status to 2, which the row shows as "Delivered".
        assertEquals(2, details(token, "1001").get("order_status").getAsInt());

        // An empty reason sets an error on the field and sends nothing. With a reason filled in,
        // the order is cancelled and the server keeps the reason.
        row("1005").findViewById(R.id.btnCancelOrder).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        EditText reason = cancel.findViewById(R.id.etReason);
        cancel.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter a message", reason.getError().toString());
        reason.setText("Customer moved away");
        cancel.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> label("1005").equals("Cancelled"));
        assertEquals("Customer moved away", details(token, "1005").get("order_cancel_reason").getAsString());

        // The track button starts the track screen with the order's id. Tapping the row itself
        // starts the detail screen.
        row("1002").findViewById(R.id.btnTrackOrder).performClick();
        assertEquals("1002", started(home, TrackOrderActivity.class).getStringExtra("order_id"));
        row("1002").performClick();
        Intent detail = started(home, OrderDetailActivity.class);
        assertEquals("1002", detail.getStringExtra("order_id"));

        // The detail screen returns RESULT_OK when a push changed the order: the tab reloads.
        api("changeOrderDeliveryStatus", "token", token, "order_id", "1002", "order_status", "2");
        // receiveResult hands RESULT_OK back to the home screen as if the detail screen had just
        // finished. The server change made before it is what the reload must show.
        shadowOf(home).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("status", "2"));
        waitUntil(() -> list.getAdapter().getItemCount() == 6 && label("1002").equals("Delivered"));

        // A push about an order makes HomeActivity refresh the tab from the server.
        api("changeOrderDeliveryStatusCancel", "token", token, "order_id", "1006", "order_status", "3",
                "order_cancel_reason", "Restaurant closed");
        // The server changes order 1006 first, and the push broadcast makes the tab fetch it
        // again.
        home.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "16"));
        waitUntil(() -> list.getAdapter().getItemCount() == 6 && label("1006").equals("Cancelled"));
    }

    @Test
    public void pushesInARowLeaveEachOrderOnce() {
        String token = signIn();
        openOrdersTab();
        // Two pushes close together: the second refresh comes while the first one's page is out.
        home.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "16"));
        home.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "16"));
        answered();
        List<String> shown = new ArrayList<>(), held = new ArrayList<>();
        // The adapter's order ids, in display order.
        for (Order order : ((OrderListAdapter) list.getAdapter()).getArrayList()) shown.add(order.getOrder_id());
        for (String page : new String[] {"1", "2"})
            for (JsonElement order : api("allOrderListing", "token", token, "page", page)
                    .getAsJsonObject("data").getAsJsonArray("order"))
                held.add(order.getAsJsonObject().get("order_id").getAsString());
        // Comparing the whole lists in order catches both a page added twice and a page that is
        // missing.
        assertEquals(held, shown);
    }

    @Test
    public void refusedChangeFailedLoadAndRetry() {
        String token = signIn();
        openOrdersTab();
        // The server refuses a change the list did not know of: its message shows, the row stays.
        api("changeOrderDeliveryStatusCancel", "token", token, "order_id", "1001", "order_status", "3",
                "order_cancel_reason", "Restaurant closed");
        row("1001").findViewById(R.id.btnMarkReach).performClick();
        waitUntil(() -> "Order #1001 is already cancelled".equals(dialogText()));
        assertEquals("Ready for pickup", label("1001"));

        // A push while the server is down: the retry panel; retry reloads every page.
        stopServer();
        // A push while the server is down makes the reload fail, which shows the retry panel.
        home.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "2"));
        View panel = home.findViewById(R.id.llError);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong. Please try again.", text(panel, R.id.secondaryText));
        restartServer();
        // The restarted server holds the data file's state, so the test signs in again before
        // retrying.
        signIn();
        panel.findViewById(R.id.retryButton).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("Ready for pickup", label("1001")); // the fresh server's data; on a reused row
        // After the retry, the ready order's button is visible again even on a row that was
        // reused.
        assertEquals(View.VISIBLE, row("1001").findViewById(R.id.btnMarkReach).getVisibility());
    }

    @Test
    public void expiredSessionSignsOut() {
        // The list's answer (reloaded by a push), then a status change's answer.
        String token = signIn();
        openOrdersTab();
        // This logout happens on the server only, so the app still believes it is signed in when
        // the push reload runs.
        api("logout", "token", token);
        home.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "15"));
        assertSignedOut();
        // A new sign-in and a rebuilt home screen give the second path, a status change, its own
        // session to expire.
        token = signIn();
        openOrdersTab();
        api("logout", "token", token);
        row("1001").findViewById(R.id.btnMarkReach).performClick();
        assertSignedOut();
    }

    /**
     * Checks that sign-in was started, that the expiry toast was shown, and that the local session
     * was cleared.
     */
    private void assertSignedOut() {
        started(home, SignInActivity.class);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(home).isLoggedIn());
    }
}
