/*
 * Holds typed, non-null references to the wallet screen's views, among them the transaction
 * RecyclerView, the empty-state TextView and the balance texts. It also offers static factories
 * that inflate or bind R.layout.activity_wallet. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the inherited bind, both keyed on
 * that layout id. The protected constructor only stores the views, in the order a concrete
 * subclass passes them.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnWithDraw;

  @NonNull
  public final ConstraintLayout include;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView listTransactions;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvWtranAmount;

  @NonNull
  public final AppCompatTextView walletBalance;

  /**
   * The views come in field-name order and are assigned positionally. ActivityWalletBindingImpl
   * must cast its slots in the same sequence; for instance, btnWithDraw comes first and is taken
   * from bindings[5].
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnWithDraw, ConstraintLayout include, AppCompatImageView ivBack,
      RecyclerView listTransactions, FrameLayout llContent, LinearLayout llRoot, TextView tvEmpty,
      AppCompatTextView tvWtranAmount, AppCompatTextView walletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithDraw = btnWithDraw;
    this.include = include;
    this.ivBack = ivBack;
    this.listTransactions = listTransactions;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.tvEmpty = tvEmpty;
    this.tvWtranAmount = tvWtranAmount;
    this.walletBalance = walletBalance;
  }

  /**
   * Uses the default component. With attachToRoot false, the result is not added to root and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as is, and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from R.layout.activity_wallet, using the
   * default component.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
