/*
 * Gives typed entry points to inflate or bind R.layout.activity_landing_offline. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * reaches ViewDataBinding.bind. Overloads without a component first take
 * DataBindingUtil.getDefaultComponent(), then call the deprecated overloads that take one. The
 * class exposes no view fields.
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
 * Abstract holder for R.layout.activity_landing_offline; the code reads no views from it.
 */
public abstract class ActivityLandingOfflineBinding extends ViewDataBinding {
  protected ActivityLandingOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives the layout params; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLandingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingOfflineBinding>inflateInternal(inflater, R.layout.activity_landing_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no params from a container reach the root.
   */
  @NonNull
  public static ActivityLandingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingOfflineBinding>inflateInternal(inflater, R.layout.activity_landing_offline, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_landing_offline layout; the result is cast
   * to this type.
   */
  public static ActivityLandingOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandingOfflineBinding)bind(component, view, R.layout.activity_landing_offline);
  }
}
