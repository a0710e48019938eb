/*
 * Exposes the single RecyclerView of the wallet bottom sheet, which is also the layout's root. It
 * also provides the static entry points that inflate R.layout.bottom_sheet_wallet_layout or bind
 * to a view inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the overloads that take a component call into
 * ViewDataBinding with the layout id, which builds the concrete subclass.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

/**
 * Binding for R.layout.bottom_sheet_wallet_layout, whose root is the list itself.
 */
public abstract class BottomSheetWalletLayoutBinding extends ViewDataBinding {
  /**
   * Because this list is the layout root, it is the same object that getRoot() returns on an
   * instance.
   */
  @NonNull
  public final RecyclerView recyclePayment;

  protected BottomSheetWalletLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclePayment = recyclePayment;
  }

  @NonNull
  public static BottomSheetWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWalletLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument form ends here with a null parent and attachToRoot false, which leaves the
    // caller to add the list to a container.
    return ViewDataBinding.<BottomSheetWalletLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_wallet_layout, null, false, component);
  }

  public static BottomSheetWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetWalletLayoutBinding)bind(component, view, R.layout.bottom_sheet_wallet_layout);
  }
}
