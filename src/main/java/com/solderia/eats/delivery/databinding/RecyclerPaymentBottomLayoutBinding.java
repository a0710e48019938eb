/*
 * Gives typed, final access to the paymentType TextView of recycler_payment_bottom_layout, which
 * the protected constructor sets once. inflate builds the layout from its resource, and bind
 * adopts an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * this layout id.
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
 * Binding for R.layout.recycler_payment_bottom_layout, whose root is the payment option itself.
 */
public abstract class RecyclerPaymentBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentType;

  /**
   * The same view serves as both _root and paymentType.
   */
  protected RecyclerPaymentBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentType = paymentType;
  }

  @NonNull
  public static RecyclerPaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses the parent only for layout parameters unless attachToRoot is true, in
    // which case it also adds the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerPaymentBottomLayoutBinding>inflateInternal(inflater, R.layout.recycler_payment_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPaymentBottomLayoutBinding>inflateInternal(inflater, R.layout.recycler_payment_bottom_layout, null, false, component);
  }

  public static RecyclerPaymentBottomLayoutBinding bind(@NonNull View view) {
    // The view passed in has to be the TextView inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPaymentBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (RecyclerPaymentBottomLayoutBinding)bind(component, view, R.layout.recycler_payment_bottom_layout);
  }
}
