/*
 * Declares a public final field for each view with an id in the activity_order_detail layout, plus
 * one for the included no-internet layout's binding, so callers reach views without findViewById.
 * The protected constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding. It then only stores the already cast views a subclass passes in. The static
 * inflate and bind methods are the entry points. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which asks the
 * data binding library for the instance tied to R.layout.activity_order_detail.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCallCustomer;

  @NonNull
  public final AppCompatImageView btnCallUser;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final AppCompatImageView btnNavigationCustomer;

  @NonNull
  public final AppCompatTextView customerDetails;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A plain View with no more specific type, as are view, view1, viewCustomer, viewItem, viewL and
   * viewNotes.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final FrameLayout layCircal1;

  @NonNull
  public final ConstraintLayout layStatus;

  @NonNull
  public final LinearLayout layTrackCustomer;

  @NonNull
  public final LinearLayout layTrackResturant;

  @NonNull
  public final FrameLayout laycircal2;

  @NonNull
  public final RecyclerView listOrderPaymentSpilt;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final LinearLayout llCallCustomer;

  @NonNull
  public final LinearLayout llCallResturant;

  /**
   * Unlike every other field this is the binding of an included layout, not a view; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final NoInternetLayoutBinding llError;

  @NonNull
  public final LinearLayout llOrderNotes;

  @NonNull
  public final LinearLayout llRemainingBalance;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView orderLayResturant;

  @NonNull
  public final ImageView orderStatusImage1;

  @NonNull
  public final AppCompatImageView orderStatusImage2;

  @NonNull
  public final AppCompatTextView restaurantDetails;

  @NonNull
  public final ImageView returantImage;

  @NonNull
  public final ConstraintLayout toolLay;

  @NonNull
  public final AppCompatTextView tvOrderNote;

  @NonNull
  public final AppCompatTextView tvRemainingBalance;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView txtCustomerAddress;

  @NonNull
  public final AppCompatTextView txtCustomerName;

  @NonNull
  public final AppCompatTextView txtOrderStatus;

  @NonNull
  public final AppCompatTextView txtResturentAddress;

  @NonNull
  public final AppCompatTextView txtReturantName;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewCustomer;

  @NonNull
  public final View viewItem;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewNotes;

  /**
   * Arguments arrive in the same order as the fields are declared. Many share a type, such as the
   * eighteen AppCompatTextView parameters, so a swapped pair still compiles but puts views in the
   * wrong fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount, AppCompatImageView btnBack, AppCompatImageView btnCallCustomer,
      AppCompatImageView btnCallUser, AppCompatImageView btnNavigation,
      AppCompatImageView btnNavigationCustomer, AppCompatTextView customerDetails,
      ImageView customerImage, AppCompatTextView description, View empty, FrameLayout layCircal1,
      ConstraintLayout layStatus, LinearLayout layTrackCustomer, LinearLayout layTrackResturant,
      FrameLayout laycircal2, RecyclerView listOrderPaymentSpilt, RecyclerView listProducts,
      LinearLayout llCallCustomer, LinearLayout llCallResturant,
      NoInternetLayoutBinding llError, LinearLayout llOrderNotes, LinearLayout llRemainingBalance,
      LinearLayout llRoot, NestedScrollView orderLayResturant, ImageView orderStatusImage1,
      AppCompatImageView orderStatusImage2, AppCompatTextView restaurantDetails,
      ImageView returantImage, ConstraintLayout toolLay, AppCompatTextView tvOrderNote,
      AppCompatTextView tvRemainingBalance, AppCompatTextView tvSubtotal,
      AppCompatTextView tvTotal, AppCompatTextView tvTotalLabel,
      AppCompatTextView txtCustomerAddress, AppCompatTextView txtCustomerName,
      AppCompatTextView txtOrderStatus, AppCompatTextView txtResturentAddress,
      AppCompatTextView txtReturantName, AppCompatTextView txtTitle, View view, View view1,
      View viewCustomer, View viewItem, View viewL, View viewNotes) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnBack = btnBack;
    this.btnCallCustomer = btnCallCustomer;
    this.btnCallUser = btnCallUser;
    this.btnNavigation = btnNavigation;
    this.btnNavigationCustomer = btnNavigationCustomer;
    this.customerDetails = customerDetails;
    this.customerImage = customerImage;
    this.description = description;
    this.empty = empty;
    this.layCircal1 = layCircal1;
    this.layStatus = layStatus;
    this.layTrackCustomer = layTrackCustomer;
    this.layTrackResturant = layTrackResturant;
    this.laycircal2 = laycircal2;
    this.listOrderPaymentSpilt = listOrderPaymentSpilt;
    this.listProducts = listProducts;
    this.llCallCustomer = llCallCustomer;
    this.llCallResturant = llCallResturant;
    this.llError = llError;
    // Linking the include here, in the base constructor, ties its rebinds to this binding before
    // any subclass constructor code runs, including the subclass's first invalidateAll.
    setContainedBinding(this.llError);
    this.llOrderNotes = llOrderNotes;
    this.llRemainingBalance = llRemainingBalance;
    this.llRoot = llRoot;
    this.orderLayResturant = orderLayResturant;
    this.orderStatusImage1 = orderStatusImage1;
    this.orderStatusImage2 = orderStatusImage2;
    this.restaurantDetails = restaurantDetails;
    this.returantImage = returantImage;
    this.toolLay = toolLay;
    this.tvOrderNote = tvOrderNote;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.txtCustomerAddress = txtCustomerAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtOrderStatus = txtOrderStatus;
    this.txtResturentAddress = txtResturentAddress;
    this.txtReturantName = txtReturantName;
    this.txtTitle = txtTitle;
    this.view = view;
    this.view1 = view1;
    this.viewCustomer = viewCustomer;
    this.viewItem = viewItem;
    this.viewL = viewL;
    this.viewNotes = viewNotes;
  }

  /**
   * With attachToRoot false, the new view gets layout params from root but is not added to it;
   * root may be null.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, typed as this class.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the inflated tree is returned on its own, not added to any
    // parent.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id and builds it over view; the cast assumes
    // view was inflated from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
