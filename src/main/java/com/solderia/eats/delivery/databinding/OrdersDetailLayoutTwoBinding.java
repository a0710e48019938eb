/*
 * Gives typed, final access to the single TextViewRobotoMedium title in orders_detail_layout_two,
 * set once through the protected constructor. inflate builds the layout from its resource, and
 * bind adopts a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which reach ViewDataBinding
 * with this layout id.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.orders_detail_layout_two, with the views the code reads.
 */
public abstract class OrdersDetailLayoutTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium title;

  /**
   * A subclass passes the title view already cast, along with the root and the number of
   * observable fields the base class should track.
   */
  protected OrdersDetailLayoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static OrdersDetailLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, the parent shapes the root's layout parameters and attachToRoot
    // chooses whether the root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutTwoBinding>inflateInternal(inflater, R.layout.orders_detail_layout_two, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersDetailLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutTwoBinding>inflateInternal(inflater, R.layout.orders_detail_layout_two, null, false, component);
  }

  public static OrdersDetailLayoutTwoBinding bind(@NonNull View view) {
    // The view must be the root of an orders_detail_layout_two tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersDetailLayoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (OrdersDetailLayoutTwoBinding)bind(component, view, R.layout.orders_detail_layout_two);
  }
}
