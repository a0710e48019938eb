/*
 * Abstract binding for the add-on item layout, exposing two TextViewRobotoMedium views, tvItemName
 * and tvTotalPrice. A subclass passes those views to the constructor. The static inflate and bind
 * overloads produce an instance from a LayoutInflater or from an inflated root. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
 * Abstract holder for R.layout.layout_addon_item, with the views the code reads.
 */
public abstract class LayoutAddonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium tvItemName;

  @NonNull
  public final TextViewRobotoMedium tvTotalPrice;

  /**
   * Both views must be non-null; the subclass takes them from its mapped bindings array.
   */
  protected LayoutAddonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium tvItemName, TextViewRobotoMedium tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout params are built for that parent,
    // but the view is left unattached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddonItemBinding>inflateInternal(inflater, R.layout.layout_addon_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddonItemBinding>inflateInternal(inflater, R.layout.layout_addon_item, null, false, component);
  }

  public static LayoutAddonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_addon_item tree.
    return (LayoutAddonItemBinding)bind(component, view, R.layout.layout_addon_item);
  }
}
