/*
 * Abstract binding for the order listing fragment layout. It exposes the listOrders RecyclerView,
 * the tvEmpty TextView and llError, the binding of a nested no-internet layout. The constructor
 * only stores the pieces a subclass hands it. The static inflate and bind overloads turn a
 * LayoutInflater or an existing root view into an instance. Each overload without a component
 * argument delegates to a deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

/**
 * Views of R.layout.fragment_order_listing that the code reads.
 */
public abstract class FragmentOrderListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOrders;

  /**
   * llError is a nested binding, not a View; its views are reached through its own fields or its
   * getRoot().
   */
  @NonNull
  public final NoInternetLayoutBinding llError;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentOrderListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOrders, NoInternetLayoutBinding llError, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOrders = listOrders;
    this.llError = llError;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding returned is
    // still the one for this layout's own root.
    return ViewDataBinding.<FragmentOrderListingBinding>inflateInternal(inflater, R.layout.fragment_order_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListingBinding>inflateInternal(inflater, R.layout.fragment_order_listing, null, false, component);
  }

  public static FragmentOrderListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListingBinding)bind(component, view, R.layout.fragment_order_listing);
  }
}
