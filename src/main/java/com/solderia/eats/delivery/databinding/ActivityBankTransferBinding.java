/*
 * Gives typed entry points to inflate or bind R.layout.activity_bank_transfer. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Binding for R.layout.activity_bank_transfer. The screen reaches its views by id, so it has no
 * fields.
 */
public abstract class ActivityBankTransferBinding extends ViewDataBinding {
  protected ActivityBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankTransferBinding>inflateInternal(inflater, R.layout.activity_bank_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a container apply to the root.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankTransferBinding>inflateInternal(inflater, R.layout.activity_bank_transfer, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_bank_transfer layout; the result is
   * cast to this type.
   */
  public static ActivityBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankTransferBinding)bind(component, view, R.layout.activity_bank_transfer);
  }
}
