/*
 * Gives typed, final access to three TextViewRobotoMedium views of orders_detail_layout_one, named
 * amount, description and title, which the protected constructor assigns once. The static inflate
 * overloads create the view tree from the layout resource, while bind adopts a tree already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and those call ViewDataBinding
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
 * Abstract holder for R.layout.orders_detail_layout_one, with the views the code reads.
 */
public abstract class OrdersDetailLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium amount;

  @NonNull
  public final TextViewRobotoMedium description;

  @NonNull
  public final TextViewRobotoMedium title;

  /**
   * A subclass supplies the views already cast; the base class keeps the root view and
   * _localFieldCount, the number of observable fields it tracks.
   */
  protected OrdersDetailLayoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium amount, TextViewRobotoMedium description, TextViewRobotoMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static OrdersDetailLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root provides layout parameters and attachToRoot decides whether
    // the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutOneBinding>inflateInternal(inflater, R.layout.orders_detail_layout_one, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersDetailLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller has to place the returned root
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutOneBinding>inflateInternal(inflater, R.layout.orders_detail_layout_one, null, false, component);
  }

  public static OrdersDetailLayoutOneBinding bind(@NonNull View view) {
    // The view has to be the root of an orders_detail_layout_one tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersDetailLayoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the library resolving this layout id to a binding of this type.
    return (OrdersDetailLayoutOneBinding)bind(component, view, R.layout.orders_detail_layout_one);
  }
}
