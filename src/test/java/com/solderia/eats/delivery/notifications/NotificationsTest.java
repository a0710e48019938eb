/*
 * Exercises NotificationActivity against the stub server's six notifications, served five to a
 * page. It covers opening from the account menu, read and unread colouring, where each row's tap
 * leads, select all, delete, the error panel with retry, server refusals and an expired session.
 * Lists are read through the shared helpers rows, row, title and checkBox, which wait for the
 * adapter count and scroll rows into view. Two tests reach into the stub server's package-private
 * routes map with stubField to delay or remove the listing handler, then let it through or put it
 * back before relying on it again.
 */
package com.solderia.eats.delivery.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.notifications.NotificationActivity;
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity;
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.utilityClasses.SessionManager;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 24: NotificationActivity against the stub server's six notifications (five a page). */
public class NotificationsTest extends NotificationsBase {

    @Test
    public void accountMenuListsPagesAndTapOpensScreen() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_account);
        View[] item = new View[1];
        // The one-element array lets the lambda hand out the found view, since a captured local
        // must be effectively final.
        waitUntil(() -> (item[0] = withText(home.getWindow().getDecorView(), "Notifications")) != null);
        ((View) item[0].getParent()).performClick();
        NotificationActivity screen = next(home);
        RecyclerView list = rows(screen, 6);
        assertEquals("New order", title(list, 0));
        assertEquals("Withdrawal paid", title(list, 5));
        int black = ContextCompat.getColor(screen, R.color.black), grey = ContextCompat.getColor(screen, R.color.gray_dark);
        assertEquals(black, titleView(list, 0).getCurrentTextColor());
        // Row 2 is already read, so its title is grey; row 0 is unread and black.
        assertEquals(grey, titleView(list, 2).getCurrentTextColor());

        // A read one opens at once.
        row(list, 2).performClick();
        // A read row starts its screen at once, with no server call first.
        assertEquals(TrackOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // An unread one is marked read on the server first.
        row(list, 0).performClick();
        // Nothing is started yet for the unread row: the screen opens only after the server has
        // marked it read.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), opened[0].getComponent().getClassName());
        waitUntil(() -> titleView(list, 0).getCurrentTextColor() == grey);
        // Once row 0 has been marked read, the account reports two unread notifications.
        assertEquals(2, api("account", "token", session().getToken()).getAsJsonObject("data").get("unread_notification_count").getAsInt());
    }

    @Test
    public void eachTypeOpensItsScreen() {
        signIn();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = rows(screen, 6);
        // Rows: types 1, 3, 2, 15, 16, 18.
        Object[][] targets = {{HomeActivity.class, "1007"}, {TrackOrderActivity.class, "1001"},
                {TrackOrderActivity.class, "1005"}, {OrderDetailActivity.class, "1001"},
                {TrackOrderActivity.class, "1004"}, {WalletActivity.class, ""}};
        // Each click must start exactly one activity, and the final assertNull shows no extra
        // starts were left. The wallet row carries an empty order_id.
        for (int i = 0; i < targets.length; i++) {
            row(list, i).performClick();
            Intent[] opened = new Intent[1];
            waitUntil(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertEquals(((Class<?>) targets[i][0]).getName(), opened[0].getComponent().getClassName());
            assertEquals(targets[i][1], opened[0].getStringExtra("order_id"));
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void selectAllUnselectAllAndDelete() {
        signIn();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = rows(screen, 6);
        View select = screen.findViewById(R.id.select_image), remove = screen.findViewById(R.id.remove_image);

        // Nothing picked: only the warning.
        remove.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The nothing-picked warning has no cancel button, which is how it is told apart from the
        // delete confirmation.
        assertNull(warning.findViewById(R.id.cancel_text));
        warning.findViewById(R.id.okay_text).performClick();

        // One row picked: deleted with no prompt, the list reloads.
        ((CheckBox) row(list, 0).findViewById(R.id.chekBox)).performClick();
        remove.performClick();
        // The deleted first row is gone, so "Ready for pickup", formerly second, now heads the
        // five rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && "Ready for pickup".equals(title(list, 0)));
        settle();

        // The select image toggles: the first click checks every loaded row and the second
        // unchecks them.
        select.performClick();
        for (int i = 0; i < 5; i++) assertTrue(checkBox(list, i).isChecked());
        select.performClick();
        for (int i = 0; i < 5; i++) assertFalse(checkBox(list, i).isChecked());

        // All picked: the confirm dialog, then every id goes in checked_notification[].
        select.performClick();
        remove.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.cancel_text));
        confirm.findViewById(R.id.okay_text).performClick();
        waitUntil(() -> screen.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        // totalRecord of 0 confirms that every id reached the server's delete.
        assertEquals(0, api("listNotificationsForApp", "token", session().getToken()).getAsJsonObject("data").get("totalRecord").getAsInt());
    }

    @Test
    public void selectAllHoldsForLaterPagesUntilAReload() throws Exception {
        signIn();
        // The second page is held back until select all is on.
        @SuppressWarnings("unchecked")
        Map<String, Function<Object, Object>> routes = (Map<String, Function<Object, Object>>) stubField("routes");
        String path = "/api/4.2/DeliveryStaffApp/listNotificationsForApp";
        Function<Object, Object> listing = routes.get(path);
        CountDownLatch secondPage = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        routes.put(path, r -> {
            // The first call, page one, passes straight through. Later calls block on the latch
            // until countDown.
            if (calls.incrementAndGet() > 1) {
                try {
                    secondPage.await();
                } catch (InterruptedException e) {
                    // An interrupted wait fails the test instead of answering the app.
                    throw new AssertionError(e);
                }
            }
            return listing.apply(r);
        });
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.listNotifications);
        View select = screen.findViewById(R.id.select_image), remove = screen.findViewById(R.id.remove_image);
        // Only page one has arrived, so five rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        select.performClick();
        list.getChildAt(0).performClick(); // before the list is laid out again: no position, ignored
        assertNull(shadowOf(screen).getNextStartedActivity());
        secondPage.countDown();
        rows(screen, 6);
        // The sixth row arrived after select all was turned on and is checked anyway, so select
        // all carries over to later pages.
        assertTrue(checkBox(list, 5).isChecked());
        select.performClick(); // all six held: it unselects
        for (int i = 0; i < 6; i++) assertFalse(checkBox(list, i).isChecked());

        // A push reloads the list: the selection ends with it.
        select.performClick();
        // The same action string the push service broadcasts; type "2" makes the screen reload its
        // list.
        screen.sendBroadcast(new Intent("com.solderia.eats.delivery").putExtra("type", "2"));
        rows(screen, 6);
        for (int i = 0; i < 6; i++) assertFalse(checkBox(list, i).isChecked());
        remove.performClick();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_text)); // the nothing-picked warning
    }

    @Test
    public void errorPanelRetryAndRefusals() throws Exception {
        signIn();
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) stubField("routes");
        String path = "/api/4.2/DeliveryStaffApp/listNotificationsForApp";
        Object handler;
        synchronized (server) {
            handler = routes.remove(path); // now answered with HTTP 404
        }
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View panel = screen.findViewById(R.id.llNoInternet);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong. Please try again.", ((TextView) screen.findViewById(R.id.secondaryText)).getText().toString());
        synchronized (server) {
            routes.put(path, handler);
        }
        screen.findViewById(R.id.retryButton).performClick();
        RecyclerView list = rows(screen, 6);
        assertEquals(View.GONE, panel.getVisibility());

        // An unread one deleted meanwhile: the server's refusal shows and nothing opens.
        api("deleteNotifications", "token", session().getToken(), "checked_notification[]", "6");
        row(list, 0).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Notification not found") != null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A session the server no longer knows: signed out.
        api("logout", "token", session().getToken());
        Activity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // With a token the server no longer knows, the screen finishes itself after showing the
        // toast and starting SignInActivity.
        waitUntil(() -> again.isFinishing());
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

}
