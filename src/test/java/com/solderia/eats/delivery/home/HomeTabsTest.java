/*
 * Walks the bottom navigation. Each of the three other items puts its fragment in the container,
 * and back from it returns to the Home fragment with the Home item selected. On Home, a first back
 * only shows an exit warning. A back after more than two seconds warns again, and a back straight
 * after that one closes the screen.
 */
package com.solderia.eats.delivery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.ui.account.AccountFragmentNew;
import com.solderia.eats.delivery.activity.ui.home.HomeFragment;
import com.solderia.eats.delivery.activity.ui.order.NewOrderBaseFragment;
import com.solderia.eats.delivery.activity.ui.order.OrderFragment;

import java.time.Duration;

import org.junit.Test;

/** Job 4: the bottom navigation and back. */
public class HomeTabsTest extends HomeCase {

    @Test
    public void eachTabLoadsItsFragmentBackReturnsHomeAndTwiceExits() {
        signIn();
        HomeActivity home = openHome().get();
        BottomNavigationView nav = home.findViewById(R.id.navView);
        assertEquals(HomeFragment.class, tab(home).getClass());
        // Items and fragment classes are paired by index, so the two arrays must stay in the same
        // order.
        int[] items = {R.id.navigation_order, R.id.navigation_my_orders, R.id.navigation_account};
        Class<?>[] tabs = {OrderFragment.class, NewOrderBaseFragment.class, AccountFragmentNew.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            // Fragment changes are committed on the main looper, so idle runs before the container
            // is checked.
            idle();
            assertEquals(tabs[i], tab(home).getClass());
            home.onBackPressed();
            idle();
            assertEquals(HomeFragment.class, tab(home).getClass());
            assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        }
        assertFalse(home.isFinishing());

        // On Home the first back only warns; the warning lapses after two seconds.
        home.onBackPressed();
        idle();
        assertEquals(home.getString(R.string.exit_msg), ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
        // The 2100 ms lets the two-second warning lapse, so the next back counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // This press falls within the window opened by the previous back, so the screen closes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
