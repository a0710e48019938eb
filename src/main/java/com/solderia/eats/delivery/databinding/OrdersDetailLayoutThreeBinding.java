/*
 * Gives typed, final access to three views of orders_detail_layout_three: two TextViewRobotoMedium
 * fields, netPayable and payableAmount, and the RecyclerView recycle. The protected constructor
 * sets them once. inflate builds the layout from its resource, and bind wraps an already inflated
 * root. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.orders_detail_layout_three, with the views the code reads.
 */
public abstract class OrdersDetailLayoutThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium netPayable;

  @NonNull
  public final TextViewRobotoMedium payableAmount;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Each argument must already be the view found for that field; the RecyclerView arrives with no
   * adapter set here.
   */
  protected OrdersDetailLayoutThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium netPayable, TextViewRobotoMedium payableAmount, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netPayable = netPayable;
    this.payableAmount = payableAmount;
    this.recycle = recycle;
  }

  @NonNull
  public static OrdersDetailLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for the new view's layout parameters and adds the view to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutThreeBinding>inflateInternal(inflater, R.layout.orders_detail_layout_three, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersDetailLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until the caller attaches it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutThreeBinding>inflateInternal(inflater, R.layout.orders_detail_layout_three, null, false, component);
  }

  public static OrdersDetailLayoutThreeBinding bind(@NonNull View view) {
    // The view must come from orders_detail_layout_three, with its root passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersDetailLayoutThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (OrdersDetailLayoutThreeBinding)bind(component, view, R.layout.orders_detail_layout_three);
  }
}
