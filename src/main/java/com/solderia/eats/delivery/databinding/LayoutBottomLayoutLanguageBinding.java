/*
 * Abstract binding for the bottom language layout, exposing a single TextView, txtButton. The
 * protected constructor stores that view after the base setup. The static inflate and bind
 * overloads create an instance either by inflating R.layout.layout_bottom_layout_language or from
 * a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

import com.solderia.eats.delivery.R;

/**
 * Binding for R.layout.layout_bottom_layout_language, whose root is the language button itself.
 */
public abstract class LayoutBottomLayoutLanguageBinding extends ViewDataBinding {
  /**
   * Because this view is the layout root, getRoot() and txtButton refer to the same object.
   */
  @NonNull
  public final TextView txtButton;

  protected LayoutBottomLayoutLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtButton = txtButton;
  }

  @NonNull
  public static LayoutBottomLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the TextView is added to root at once. With false, its layout params
    // are only generated for root and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomLayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_bottom_layout_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomLayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_bottom_layout_language, null, false, component);
  }

  public static LayoutBottomLayoutLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomLayoutLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_bottom_layout_language tree.
    return (LayoutBottomLayoutLanguageBinding)bind(component, view, R.layout.layout_bottom_layout_language);
  }
}
