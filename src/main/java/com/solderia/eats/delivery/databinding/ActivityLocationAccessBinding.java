/*
 * Declares the typed binding for R.layout.activity_location_access, along with static factories
 * that create it. Each inflate overload funnels into inflateInternal with that layout id, and
 * fills in the default component when none is given. The bind overloads wrap a view that is
 * already inflated. A subclass supplies the btn view through the constructor, which stores it in a
 * final field.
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
 * Abstract holder for R.layout.activity_location_access, with the views the code reads.
 */
public abstract class ActivityLocationAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium btn;

  protected ActivityLocationAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium btn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once at construction, so callers can read btn without a view lookup, and it never
    // changes afterwards.
    this.btn = btn;
  }

  @NonNull
  public static ActivityLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added to root.
    return ViewDataBinding.<ActivityLocationAccessBinding>inflateInternal(inflater, R.layout.activity_location_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<ActivityLocationAccessBinding>inflateInternal(inflater, R.layout.activity_location_access, null, false, component);
  }

  public static ActivityLocationAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_location_access.
    return (ActivityLocationAccessBinding)bind(component, view, R.layout.activity_location_access);
  }
}
