/*
 * Maps this app's layout resources to their binding classes, so the data binding library can build
 * a binding for an inflated view. A resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId works in the other direction, from such a tag string back to the resource id,
 * through InnerLayoutIdLookup. The LAYOUT_ constants, both tables and the switch cases must list
 * the same layouts with the same tag strings, or the two directions disagree.
 */
package com.solderia.eats.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.databinding.ActivityBankTransferBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityChangePasswordBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityEditProfileBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityLandingOfflineBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityLocationAccessBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityNewOrderBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityNotificationsBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityOrderDetailBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityPaypalWalletBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityPrivacyPolicyBindingImpl;
import com.solderia.eats.delivery.databinding.ActivitySplashBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityTrackOrderBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityWalletBindingImpl;
import com.solderia.eats.delivery.databinding.ActivityWithdrawAmountBindingImpl;
import com.solderia.eats.delivery.databinding.BottomSheetEditProfileBindingImpl;
import com.solderia.eats.delivery.databinding.BottomSheetWalletLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.ButtonLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.ChildRecyclerAccountLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.CustomOrderRowBindingImpl;
import com.solderia.eats.delivery.databinding.DummyLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.FragemntNewOrderBindingImpl;
import com.solderia.eats.delivery.databinding.FragmentAccountNewBindingImpl;
import com.solderia.eats.delivery.databinding.FragmentHomeBindingImpl;
import com.solderia.eats.delivery.databinding.FragmentMyOrdersBindingImpl;
import com.solderia.eats.delivery.databinding.FragmentOrderListingBindingImpl;
import com.solderia.eats.delivery.databinding.HomeActivityBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutAddonItemBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutBottomLayoutLanguageBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutNotificationRowBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutOrderCancelBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutPaymentSpiltBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutProductListBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutProgressBindingImpl;
import com.solderia.eats.delivery.databinding.LayoutWalletTransactionBindingImpl;
import com.solderia.eats.delivery.databinding.NetPayableRecyclerlayoutBindingImpl;
import com.solderia.eats.delivery.databinding.NoInternetLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutFourBindingImpl;
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutOneBindingImpl;
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutThreeBindingImpl;
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutTwoBindingImpl;
import com.solderia.eats.delivery.databinding.ParentRecyclerAccountLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.RecyclerPaymentBottomLayoutBindingImpl;
import com.solderia.eats.delivery.databinding.ToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and final and is filled in static initializers, so every instance of this
 * mapper behaves identically and holds no per-instance data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 43, one per layout, with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYBANKTRANSFER = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYLANDINGOFFLINE = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONACCESS = 5;

  private static final int LAYOUT_ACTIVITYNEWORDER = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPAYPALWALLET = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 12;

  private static final int LAYOUT_ACTIVITYWALLET = 13;

  private static final int LAYOUT_ACTIVITYWITHDRAWAMOUNT = 14;

  private static final int LAYOUT_BOTTOMSHEETEDITPROFILE = 15;

  private static final int LAYOUT_BOTTOMSHEETWALLETLAYOUT = 16;

  private static final int LAYOUT_BUTTONLAYOUT = 17;

  private static final int LAYOUT_CHILDRECYCLERACCOUNTLAYOUT = 18;

  private static final int LAYOUT_CUSTOMORDERROW = 19;

  private static final int LAYOUT_DUMMYLAYOUT = 20;

  private static final int LAYOUT_FRAGEMNTNEWORDER = 21;

  private static final int LAYOUT_FRAGMENTACCOUNTNEW = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTMYORDERS = 24;

  private static final int LAYOUT_FRAGMENTORDERLISTING = 25;

  private static final int LAYOUT_HOMEACTIVITY = 26;

  private static final int LAYOUT_LAYOUTADDONITEM = 27;

  private static final int LAYOUT_LAYOUTBOTTOMLAYOUTLANGUAGE = 28;

  private static final int LAYOUT_LAYOUTNOTIFICATIONROW = 29;

  private static final int LAYOUT_LAYOUTORDERCANCEL = 30;

  private static final int LAYOUT_LAYOUTPAYMENTSPILT = 31;

  private static final int LAYOUT_LAYOUTPRODUCTLIST = 32;

  private static final int LAYOUT_LAYOUTPROGRESS = 33;

  private static final int LAYOUT_LAYOUTWALLETTRANSACTION = 34;

  private static final int LAYOUT_NETPAYABLERECYCLERLAYOUT = 35;

  private static final int LAYOUT_NOINTERNETLAYOUT = 36;

  private static final int LAYOUT_ORDERSDETAILLAYOUTFOUR = 37;

  private static final int LAYOUT_ORDERSDETAILLAYOUTONE = 38;

  private static final int LAYOUT_ORDERSDETAILLAYOUTTHREE = 39;

  private static final int LAYOUT_ORDERSDETAILLAYOUTTWO = 40;

  private static final int LAYOUT_PARENTRECYCLERACCOUNTLAYOUT = 41;

  private static final int LAYOUT_RECYCLERPAYMENTBOTTOMLAYOUT = 42;

  /**
   * This is the largest local id. A new layout needs a constant after it, a put in the block
   * below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; leaving out any one of
   * these makes that layout return null, return 0 or throw on its tag.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 43;

  /**
   * Resource id to local id. The initial capacity of 43 equals the number of puts below, so the
   * backing arrays do not need to grow while the static block fills them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // This block runs once, at class initialization, before any method can read the table. The
    // keys are R.layout values assigned at build time, and only their pairing with a local id
    // matters here; for example, R.layout.activity_bank_transfer pairs with 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_transfer, LAYOUT_ACTIVITYBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_offline, LAYOUT_ACTIVITYLANDINGOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_access, LAYOUT_ACTIVITYLOCATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order, LAYOUT_ACTIVITYNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal_wallet, LAYOUT_ACTIVITYPAYPALWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_amount, LAYOUT_ACTIVITYWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_profile, LAYOUT_BOTTOMSHEETEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_wallet_layout, LAYOUT_BOTTOMSHEETWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_layout, LAYOUT_BUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_recycler_account_layout, LAYOUT_CHILDRECYCLERACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_order_row, LAYOUT_CUSTOMORDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_new_order, LAYOUT_FRAGEMNTNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_new, LAYOUT_FRAGMENTACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_listing, LAYOUT_FRAGMENTORDERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addon_item, LAYOUT_LAYOUTADDONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_layout_language, LAYOUT_LAYOUTBOTTOMLAYOUTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_row, LAYOUT_LAYOUTNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_cancel, LAYOUT_LAYOUTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_spilt, LAYOUT_LAYOUTPAYMENTSPILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list, LAYOUT_LAYOUTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_transaction, LAYOUT_LAYOUTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_payable_recyclerlayout, LAYOUT_NETPAYABLERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_layout, LAYOUT_NOINTERNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_layout_four, LAYOUT_ORDERSDETAILLAYOUTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_layout_one, LAYOUT_ORDERSDETAILLAYOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_layout_three, LAYOUT_ORDERSDETAILLAYOUTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_layout_two, LAYOUT_ORDERSDETAILLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_recycler_account_layout, LAYOUT_PARENTRECYCLERACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_payment_bottom_layout, LAYOUT_RECYCLERPAYMENTBOTTOMLAYOUT);
    // The last pairing gives local id 43. Each local id appears exactly once among these puts, so
    // no layout shadows another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. If the table does not hold layoutId, the
   * lookup yields 0 and the method returns null, which lets the caller try another mapper. If the
   * table holds layoutId, the view must carry a tag equal to that layout's exact string. Any other
   * tag throws an exception rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 23, which is LAYOUT_FRAGMENTHOME. An id that was
    // never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For an unknown layoutId the view is never touched.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case below compares against a
      // non-null value. The message does not name the layout that was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ties one local id to one tag literal and one binding class. A tag with a
      // different suffix, such as "_1", does not match and goes to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKTRANSFER: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the comparison and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_bank_transfer_0".equals(tag)) {
            // The binding is constructed on the tagged view itself. The component argument is
            // passed on unchanged.
            return new ActivityBankTransferBindingImpl(component, view);
          }
          // The message includes the tag that was received. This shows at once when a view
          // inflated from one layout was passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGOFFLINE: {
          if ("layout/activity_landing_offline_0".equals(tag)) {
            return new ActivityLandingOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONACCESS: {
          if ("layout/activity_location_access_0".equals(tag)) {
            return new ActivityLocationAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDER: {
          if ("layout/activity_new_order_0".equals(tag)) {
            return new ActivityNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPALWALLET: {
          if ("layout/activity_paypal_wallet_0".equals(tag)) {
            return new ActivityPaypalWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paypal_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        // Like every case, this one either returns a binding or throws, so control never falls
        // through to the next case.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAMOUNT: {
          if ("layout/activity_withdraw_amount_0".equals(tag)) {
            return new ActivityWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITPROFILE: {
          if ("layout/bottom_sheet_edit_profile_0".equals(tag)) {
            return new BottomSheetEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWALLETLAYOUT: {
          if ("layout/bottom_sheet_wallet_layout_0".equals(tag)) {
            return new BottomSheetWalletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_wallet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLAYOUT: {
          if ("layout/button_layout_0".equals(tag)) {
            return new ButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDRECYCLERACCOUNTLAYOUT: {
          if ("layout/child_recycler_account_layout_0".equals(tag)) {
            return new ChildRecyclerAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_recycler_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMORDERROW: {
          if ("layout/custom_order_row_0".equals(tag)) {
            return new CustomOrderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_order_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYLAYOUT: {
          if ("layout/dummy_layout_0".equals(tag)) {
            return new DummyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTNEWORDER: {
          if ("layout/fragemnt_new_order_0".equals(tag)) {
            return new FragemntNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTNEW: {
          if ("layout/fragment_account_new_0".equals(tag)) {
            return new FragmentAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_new is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.fragment_home gives local id 23, which lands here. A
        // tag of "layout/fragment_home_0" yields a FragmentHomeBindingImpl. A tag of
        // "layout/fragment_my_orders_0" throws, naming fragment_home and echoing the received tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERS: {
          if ("layout/fragment_my_orders_0".equals(tag)) {
            return new FragmentMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTING: {
          if ("layout/fragment_order_listing_0".equals(tag)) {
            return new FragmentOrderListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDONITEM: {
          if ("layout/layout_addon_item_0".equals(tag)) {
            return new LayoutAddonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMLAYOUTLANGUAGE: {
          if ("layout/layout_bottom_layout_language_0".equals(tag)) {
            return new LayoutBottomLayoutLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_layout_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONROW: {
          if ("layout/layout_notification_row_0".equals(tag)) {
            return new LayoutNotificationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCANCEL: {
          if ("layout/layout_order_cancel_0".equals(tag)) {
            return new LayoutOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSPILT: {
          if ("layout/layout_payment_spilt_0".equals(tag)) {
            return new LayoutPaymentSpiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_spilt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTLIST: {
          if ("layout/layout_product_list_0".equals(tag)) {
            return new LayoutProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETTRANSACTION: {
          if ("layout/layout_wallet_transaction_0".equals(tag)) {
            return new LayoutWalletTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_NETPAYABLERECYCLERLAYOUT: {
          if ("layout/net_payable_recyclerlayout_0".equals(tag)) {
            return new NetPayableRecyclerlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_payable_recyclerlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETLAYOUT: {
          if ("layout/no_internet_layout_0".equals(tag)) {
            return new NoInternetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
        }
        // The orders_detail_layout cases are matched by local id, so their order in the switch
        // does not affect which one runs.
        case  LAYOUT_ORDERSDETAILLAYOUTFOUR: {
          if ("layout/orders_detail_layout_four_0".equals(tag)) {
            return new OrdersDetailLayoutFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_detail_layout_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSDETAILLAYOUTONE: {
          if ("layout/orders_detail_layout_one_0".equals(tag)) {
            return new OrdersDetailLayoutOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_detail_layout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSDETAILLAYOUTTHREE: {
          if ("layout/orders_detail_layout_three_0".equals(tag)) {
            return new OrdersDetailLayoutThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_detail_layout_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSDETAILLAYOUTTWO: {
          if ("layout/orders_detail_layout_two_0".equals(tag)) {
            return new OrdersDetailLayoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_detail_layout_two is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTRECYCLERACCOUNTLAYOUT: {
          if ("layout/parent_recycler_account_layout_0".equals(tag)) {
            return new ParentRecyclerAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_recycler_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPAYMENTBOTTOMLAYOUT: {
          if ("layout/recycler_payment_bottom_layout_0".equals(tag)) {
            return new RecyclerPaymentBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_payment_bottom_layout is invalid. Received: " + tag);
        }
        // This is the case for local id 43. Together with the cases above it covers every value
        // the table can yield.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. Every local id from 1 to 43 has a case that
    // returns or throws, so the switch itself never leaves without a result.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. Only the first view's tag is checked.
   * For this class's layouts it returns null for every layoutId. Before returning, it throws if
   * layoutId is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading that element would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control always reaches the return of null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check: it maps a root view's tag string to the R.layout id. A null tag
   * or a tag not in the table returns 0, the same value that means "unknown" elsewhere. For
   * example, "layout/toolbar_layout_0" gives R.layout.toolbar_layout, and
   * "layout/toolbar_layout_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first initializes that nested class. Its table is
    // therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning a missing tmpVal directly as an int
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0, "_all", is present. SparseArray.get returns
   * null for any other id, and that null is handed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult for layouts this one does not recognize. Here there is
   * exactly one, the mapper from the androidx data binding base adapters library. A new list and a
   * new instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose table is built on first use, which happens through
   * convertBrIdToString. Entry 0, "_all", is the id data binding uses to mean every variable of a
   * binding at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a resource id, the reverse of the tag tests in getDataBinder. Each key
   * must equal the literal in the matching case, or getLayoutId and getDataBinder disagree about
   * that layout. HashMap rounds capacity 43 up to 64 buckets with a resize threshold of 48, so the
   * 43 puts below never cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Keys carry the same "layout/" prefix and "_0" suffix that getDataBinder accepts. The value
      // is the full R.layout id, not the local id from the outer table.
      sKeys.put("layout/activity_bank_transfer_0", com.solderia.eats.delivery.R.layout.activity_bank_transfer);
      sKeys.put("layout/activity_change_password_0", com.solderia.eats.delivery.R.layout.activity_change_password);
      sKeys.put("layout/activity_edit_profile_0", com.solderia.eats.delivery.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_landing_offline_0", com.solderia.eats.delivery.R.layout.activity_landing_offline);
      sKeys.put("layout/activity_location_access_0", com.solderia.eats.delivery.R.layout.activity_location_access);
      sKeys.put("layout/activity_new_order_0", com.solderia.eats.delivery.R.layout.activity_new_order);
      sKeys.put("layout/activity_notifications_0", com.solderia.eats.delivery.R.layout.activity_notifications);
      sKeys.put("layout/activity_order_detail_0", com.solderia.eats.delivery.R.layout.activity_order_detail);
      sKeys.put("layout/activity_paypal_wallet_0", com.solderia.eats.delivery.R.layout.activity_paypal_wallet);
      sKeys.put("layout/activity_privacy_policy_0", com.solderia.eats.delivery.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", com.solderia.eats.delivery.R.layout.activity_splash);
      sKeys.put("layout/activity_track_order_0", com.solderia.eats.delivery.R.layout.activity_track_order);
      sKeys.put("layout/activity_wallet_0", com.solderia.eats.delivery.R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_amount_0", com.solderia.eats.delivery.R.layout.activity_withdraw_amount);
      sKeys.put("layout/bottom_sheet_edit_profile_0", com.solderia.eats.delivery.R.layout.bottom_sheet_edit_profile);
      sKeys.put("layout/bottom_sheet_wallet_layout_0", com.solderia.eats.delivery.R.layout.bottom_sheet_wallet_layout);
      sKeys.put("layout/button_layout_0", com.solderia.eats.delivery.R.layout.button_layout);
      sKeys.put("layout/child_recycler_account_layout_0", com.solderia.eats.delivery.R.layout.child_recycler_account_layout);
      sKeys.put("layout/custom_order_row_0", com.solderia.eats.delivery.R.layout.custom_order_row);
      sKeys.put("layout/dummy_layout_0", com.solderia.eats.delivery.R.layout.dummy_layout);
      // This key and the case for LAYOUT_FRAGEMNTNEWORDER use the same spelling. Changing it in
      // only one place would make getLayoutId and getDataBinder disagree about this layout.
      sKeys.put("layout/fragemnt_new_order_0", com.solderia.eats.delivery.R.layout.fragemnt_new_order);
      sKeys.put("layout/fragment_account_new_0", com.solderia.eats.delivery.R.layout.fragment_account_new);
      sKeys.put("layout/fragment_home_0", com.solderia.eats.delivery.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_orders_0", com.solderia.eats.delivery.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_order_listing_0", com.solderia.eats.delivery.R.layout.fragment_order_listing);
      sKeys.put("layout/home_activity_0", com.solderia.eats.delivery.R.layout.home_activity);
      sKeys.put("layout/layout_addon_item_0", com.solderia.eats.delivery.R.layout.layout_addon_item);
      sKeys.put("layout/layout_bottom_layout_language_0", com.solderia.eats.delivery.R.layout.layout_bottom_layout_language);
      sKeys.put("layout/layout_notification_row_0", com.solderia.eats.delivery.R.layout.layout_notification_row);
      sKeys.put("layout/layout_order_cancel_0", com.solderia.eats.delivery.R.layout.layout_order_cancel);
      sKeys.put("layout/layout_payment_spilt_0", com.solderia.eats.delivery.R.layout.layout_payment_spilt);
      sKeys.put("layout/layout_product_list_0", com.solderia.eats.delivery.R.layout.layout_product_list);
      sKeys.put("layout/layout_progress_0", com.solderia.eats.delivery.R.layout.layout_progress);
      sKeys.put("layout/layout_wallet_transaction_0", com.solderia.eats.delivery.R.layout.layout_wallet_transaction);
      sKeys.put("layout/net_payable_recyclerlayout_0", com.solderia.eats.delivery.R.layout.net_payable_recyclerlayout);
      sKeys.put("layout/no_internet_layout_0", com.solderia.eats.delivery.R.layout.no_internet_layout);
      sKeys.put("layout/orders_detail_layout_four_0", com.solderia.eats.delivery.R.layout.orders_detail_layout_four);
      sKeys.put("layout/orders_detail_layout_one_0", com.solderia.eats.delivery.R.layout.orders_detail_layout_one);
      sKeys.put("layout/orders_detail_layout_three_0", com.solderia.eats.delivery.R.layout.orders_detail_layout_three);
      sKeys.put("layout/orders_detail_layout_two_0", com.solderia.eats.delivery.R.layout.orders_detail_layout_two);
      sKeys.put("layout/parent_recycler_account_layout_0", com.solderia.eats.delivery.R.layout.parent_recycler_account_layout);
      sKeys.put("layout/recycler_payment_bottom_layout_0", com.solderia.eats.delivery.R.layout.recycler_payment_bottom_layout);
      // The last entry. The puts here cover the same layouts as the outer table, so each layout
      // can be found from its tag as well as from its resource id.
      sKeys.put("layout/toolbar_layout_0", com.solderia.eats.delivery.R.layout.toolbar_layout);
    }
  }
}
