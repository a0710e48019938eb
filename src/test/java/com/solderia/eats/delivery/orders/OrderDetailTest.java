/*
 * Tests the order detail screen against the stub server. Each test signs in, opens the screen with
 * an order id the way the Orders tab does, and waits for the title to show that id before checking
 * any view. Helpers gather the visible texts under a view in tree order, so a whole list's rows
 * can be compared with one expected list. The tests cover shown values and sums, which call and
 * navigation buttons appear for a ready order and for an on-the-way order, a push broadcast
 * reloading the screen with back handing the new status over, and the error panel, retry and
 * expired-session paths.
 */
package com.solderia.eats.delivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 10: OrderDetailActivity, opened with "order_id" as the Orders tab does. */
public class OrderDetailTest extends OrderScreens {

    /**
     * The title matching the id is taken as the sign that the server's answer has been bound.
     * Checks made before that would see the layout as inflated rather than the order.
     */
    private static OrderDetailActivity loaded(String orderId) {
        OrderDetailActivity a = open(OrderDetailActivity.class, orderId);
        waitUntil(() -> text(a.getWindow().getDecorView(), R.id.txt_title).equals(orderId));
        return a;
    }

    /**
     * Depth-first walk that appends each visible TextView's text in child order. A view that is
     * not VISIBLE is skipped together with everything under it, so hidden labels inside a row
     * never enter the list.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Gives the texts under the view with that id in layout order. For example, a product row
     * yields quantity, name, size, unit price and line total, followed by any add-on's name and
     * price.
     */
    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        texts(a.findViewById(id), out);
        return out;
    }

    @Test
    public void showsTheOrderAndItsButtons() {
        signIn();
        OrderDetailActivity a = loaded("1001");
        View root = a.getWindow().getDecorView();
        assertEquals("Green Bowl Kitchen", text(root, R.id.txt_returant_name));
        assertEquals("12 Market Street", text(root, R.id.txt_resturent_address));
        assertEquals("Alex Morgan", text(root, R.id.txt_customer_name));
        assertEquals("48 Elm Avenue, Apt 2B", text(root, R.id.txt_customer_address));
        assertEquals("Ready for pickup", text(root, R.id.txt_order_status));
        assertEquals("Ring the bell twice", text(root, R.id.tvOrderNote));
        // Two lemonades at $3.00 each give a line total of "$6.00". The add-on row follows the
        // item it belongs to.
        assertEquals(List.of("1", "Margherita Pizza", "(Large)", "$12.50", "$12.50", "Extra cheese", "$1.50",
                "2", "Lemonade", "(Regular)", "$3.00", "$6.00"), texts(a, R.id.listProducts));
        assertEquals(List.of("Delivery Charges", "$2.50", "Tax", "$1.20", "Tip Amount", "$2.00"),
                texts(a, R.id.listOrderPaymentSpilt));
        assertEquals("$20.00", text(root, R.id.tvSubtotal)); // 12.50 + 1.50 + 2 x 3.00
        // The total is the subtotal plus each payment split row: 20.00 + 2.50 + 1.20 + 2.00 =
        // 25.70.
        assertEquals("$25.70", text(root, R.id.tvTotal));
        assertEquals("$25.70", text(root, R.id.amount));
        assertEquals("$20.70", text(root, R.id.tvRemainingBalance)); // cash after the wallet's 5.00

        // Ready: the restaurant's buttons, not the customer's.
        assertEquals(View.GONE, shown(a, R.id.llCall_customer));
        assertEquals(View.GONE, shown(a, R.id.lay_track_customer));
        // click returns the intent the tap started. The dial intent carries the restaurant's phone
        // number as a tel: URI.
        Intent call = click(a, R.id.llCall_resturant);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());
        Intent navigate = click(a, R.id.lay_track_resturant);
        // The navigation intent uses the restaurant's coordinates and is bound to the Maps app
        // package.
        assertEquals("google.navigation:q=40.7306,-73.9866", navigate.getDataString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    @Test
    public void onTheWayOrderWithoutCashDue() {
        signIn();
        OrderDetailActivity a = loaded("1002");
        assertEquals("On the way", text(a.getWindow().getDecorView(), R.id.txt_order_status));
        assertEquals(View.GONE, shown(a, R.id.llRemainingBalance));
        assertEquals(View.GONE, shown(a, R.id.llOrderNotes));
        assertEquals(View.GONE, shown(a, R.id.llCall_resturant));
        assertEquals(View.GONE, shown(a, R.id.lay_track_resturant));
        assertEquals("tel:+15550199", click(a, R.id.llCall_customer).getDataString());
        assertEquals("google.navigation:q=40.7411,-74.0018", click(a, R.id.lay_track_customer).getDataString());
    }

    @Test
    public void pushReloadsAndBackReturnsTheStatus() {
        String token = signIn();
        OrderDetailActivity a = loaded("1001");
        // The status is changed on the server first, so the reload that the broadcast triggers
        // fetches the new status. The broadcast is sent through the activity itself so that the
        // receiver it registered gets it.
        api("changeOrderDeliveryStatus", "token", token, "order_id", "1001", "order_status", "6");
        a.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "3"));
        waitUntil(() -> text(a.getWindow().getDecorView(), R.id.txt_order_status).equals("On the way"));
        assertEquals(View.VISIBLE, shown(a, R.id.llCall_customer));
        // After a reload, back finishes the screen with RESULT_OK and the new status as a string
        // extra, which the Orders tab answers by reloading.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("6", shadowOf(a).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void errorPanelRetryAndExpiredSession() {
        signIn();
        // The server knows no such order: the error panel instead of the order.
        OrderDetailActivity a = open(OrderDetailActivity.class, "9999");
        // The server refuses an unknown order. That answer shows the error panel and keeps the
        // order's root hidden.
        waitUntil(() -> shown(a, R.id.llError) == View.VISIBLE);
        assertEquals(View.GONE, shown(a, R.id.llRoot));

        // No server: the panel; retry once it is back loads the order.
        stopServer();
        OrderDetailActivity b = open(OrderDetailActivity.class, "1002");
        waitUntil(() -> shown(b, R.id.llError) == View.VISIBLE);
        assertEquals("Something went wrong. Please try again.", text(b.getWindow().getDecorView(), R.id.secondaryText));
        restartServer();
        // The restarted server holds the data file's state, so the test signs in again before
        // tapping retry.
        String token = signIn();
        b.findViewById(R.id.retryButton).performClick();
        waitUntil(() -> text(b.getWindow().getDecorView(), R.id.txt_title).equals("1002"));
        assertEquals(View.GONE, shown(b, R.id.llError));
        assertEquals(View.VISIBLE, shown(b, R.id.llRoot));

        // The session ended on the server: signed out.
        api("logout", "token", token);
        OrderDetailActivity c = open(OrderDetailActivity.class, "1002");
        started(c, SignInActivity.class);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(c).isLoggedIn());
    }
}
