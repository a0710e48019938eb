/*
 * Gives typed access to the submit button and reason field of R.layout.layout_order_cancel.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Views of R.layout.layout_order_cancel that the code reads.
 */
public abstract class LayoutOrderCancelBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor, from views the subclass has
   * already found in the tree.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etReason;

  protected LayoutOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
  }

  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root can only
    // supply layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCancelBinding>inflateInternal(inflater, R.layout.layout_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCancelBinding>inflateInternal(inflater, R.layout.layout_order_cancel, null, false, component);
  }

  public static LayoutOrderCancelBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_order_cancel tree, and the base result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCancelBinding)bind(component, view, R.layout.layout_order_cancel);
  }
}
