/*
 * Declares the binding type for R.layout.activity_new_order and its static factories. It exposes
 * no view fields, so callers reach the screen through getRoot. Each inflate overload ends in
 * inflateInternal with this layout id, using the default component when none is passed. The bind
 * overloads wrap a view already inflated from that layout.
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

/**
 * Binding for R.layout.activity_new_order; only its root is used.
 */
public abstract class ActivityNewOrderBinding extends ViewDataBinding {
  protected ActivityNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached.
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, null, false, component);
  }

  public static ActivityNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (ActivityNewOrderBinding)bind(component, view, R.layout.activity_new_order);
  }
}
