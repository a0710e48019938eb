/*
 * Provides the amount, date and description text views of R.layout.layout_wallet_transaction as
 * final fields. The inflate overloads create a new tree from that layout, and bind wraps a tree
 * already inflated from it. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates, ending in inflateInternal or the base bind
 * with this layout id.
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
 * Binding for R.layout.layout_wallet_transaction, one row of the wallet history.
 */
public abstract class LayoutWalletTransactionBinding extends ViewDataBinding {
  /**
   * Plain TextView fields, set once in the constructor and never replaced.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameter order is amount, date, description. The subclass passes its slots in that order, not
   * by slot number.
   */
  protected LayoutWalletTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvDate, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; if false, root only helps build
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.layout_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.layout_wallet_transaction, null, false, component);
  }

  public static LayoutWalletTransactionBinding bind(@NonNull View view) {
    // Expects the root of a layout_wallet_transaction tree and casts the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletTransactionBinding)bind(component, view, R.layout.layout_wallet_transaction);
  }
}
