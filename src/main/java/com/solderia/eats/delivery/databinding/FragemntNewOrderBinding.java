/*
 * Gives typed access to the twelve views of the fragemnt_new_order layout: two action labels, a
 * CardView, two LinearLayout containers and the order, restaurant and buyer text fields. Callers
 * get an instance only through the static inflate or bind methods, which hand the layout id to the
 * data-binding runtime in ViewDataBinding. That runtime builds the concrete subclass and calls the
 * protected constructor with the views already found. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path ends in
 * inflateInternal or bind with R.layout.fragemnt_new_order.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

public abstract class FragemntNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium btnConfirmOrder;

  @NonNull
  public final TextViewRobotoMedium btnDeclineOrder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final TextViewRobotoMedium tvBuyerName;

  @NonNull
  public final TextViewRobotoMedium tvDeliveryAddress1;

  @NonNull
  public final TextViewRobotoMedium tvInfo;

  @NonNull
  public final TextViewRobotoMedium tvOrderId;

  @NonNull
  public final TextViewRobotoMedium tvResAddress;

  @NonNull
  public final TextViewRobotoMedium tvResName;

  @NonNull
  public final TextViewRobotoMedium tvTotal;

  /**
   * The final fields are set only here, so a binding's view references never change after
   * construction; _localFieldCount is passed on so the base class knows how many observable fields
   * to track.
   */
  protected FragemntNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRobotoMedium btnConfirmOrder, TextViewRobotoMedium btnDeclineOrder,
      CardView cardView, LinearLayout content1, LinearLayout content2,
      TextViewRobotoMedium tvBuyerName, TextViewRobotoMedium tvDeliveryAddress1,
      TextViewRobotoMedium tvInfo, TextViewRobotoMedium tvOrderId,
      TextViewRobotoMedium tvResAddress, TextViewRobotoMedium tvResName,
      TextViewRobotoMedium tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmOrder = btnConfirmOrder;
    this.btnDeclineOrder = btnDeclineOrder;
    this.cardView = cardView;
    this.content1 = content1;
    this.content2 = content2;
    this.tvBuyerName = tvBuyerName;
    this.tvDeliveryAddress1 = tvDeliveryAddress1;
    this.tvInfo = tvInfo;
    this.tvOrderId = tvOrderId;
    this.tvResAddress = tvResAddress;
    this.tvResName = tvResName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragemntNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemntNewOrderBinding>inflateInternal(inflater, R.layout.fragemnt_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied by this call.
    return ViewDataBinding.<FragemntNewOrderBinding>inflateInternal(inflater, R.layout.fragemnt_new_order, null, false, component);
  }

  public static FragemntNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only when view was
    // inflated from fragemnt_new_order.
    return (FragemntNewOrderBinding)bind(component, view, R.layout.fragemnt_new_order);
  }
}
