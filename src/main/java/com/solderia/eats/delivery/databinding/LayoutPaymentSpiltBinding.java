/*
 * Exposes the label and amount text views of R.layout.layout_payment_spilt as final fields. The
 * inflate overloads build a new tree from that layout, and bind wraps an existing one. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward,
 * so every path ends in inflateInternal or the base bind with this layout id.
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
 * Abstract holder for R.layout.layout_payment_spilt, with the views the code reads.
 */
public abstract class LayoutPaymentSpiltBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views, so it stays the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final TextViewRobotoMedium tvAmount;

  @NonNull
  public final TextViewRobotoMedium tvLabel;

  protected LayoutPaymentSpiltBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium tvAmount, TextViewRobotoMedium tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutPaymentSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False only lets root shape its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to the binding constructor and may be null.
    return ViewDataBinding.<LayoutPaymentSpiltBinding>inflateInternal(inflater, R.layout.layout_payment_spilt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentSpiltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentSpiltBinding>inflateInternal(inflater, R.layout.layout_payment_spilt, null, false, component);
  }

  public static LayoutPaymentSpiltBinding bind(@NonNull View view) {
    // The view should be the root of a layout_payment_spilt tree. The returned binding is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentSpiltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the base bind produced a binding for this layout.
    return (LayoutPaymentSpiltBinding)bind(component, view, R.layout.layout_payment_spilt);
  }
}
