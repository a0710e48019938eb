/*
 * Declares public final fields for the fourteen views with ids in the activity_paypal_wallet
 * layout and static factories that inflate or bind that layout through the data binding library.
 * The protected constructor sets those fields once. The overloads without a component fill in
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those call
 * inflateInternal or bind with R.layout.activity_paypal_wallet.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPaypalWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  /**
   * Typed as a ConstraintLayout view, not an included layout's binding, so the constructor
   * registers no contained binding for it.
   */
  @NonNull
  public final ConstraintLayout include;

  @NonNull
  public final TextInputLayout layAmount;

  @NonNull
  public final TextInputLayout layEmail;

  @NonNull
  public final TextInputLayout layPhoneNumber;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView txtamount;

  @NonNull
  public final AppCompatButton updateProfile;

  @NonNull
  public final AppCompatTextView walletBalance;

  /**
   * Views must arrive in field declaration order; several share a type, so a swapped argument
   * still compiles but lands in the wrong field.
   */
  protected ActivityPaypalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ConstraintLayout constraint, TextInputEditText edtAmount,
      TextInputEditText edtEmail, TextInputEditText edtPhoneNumber, ConstraintLayout include,
      TextInputLayout layAmount, TextInputLayout layEmail, TextInputLayout layPhoneNumber,
      LinearLayout layRoot, NestedScrollView nestedScrollView, AppCompatTextView txtamount,
      AppCompatButton updateProfile, AppCompatTextView walletBalance) {
    // Every field that follows is a plain view, so the constructor only stores the arguments and
    // links no included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.constraint = constraint;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.include = include;
    this.layAmount = layAmount;
    this.layEmail = layEmail;
    this.layPhoneNumber = layPhoneNumber;
    this.layRoot = layRoot;
    this.nestedScrollView = nestedScrollView;
    this.txtamount = txtamount;
    this.updateProfile = updateProfile;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public static ActivityPaypalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, typed as this class.
    return ViewDataBinding.<ActivityPaypalWalletBinding>inflateInternal(inflater, R.layout.activity_paypal_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaypalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree gets no container layout params and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaypalWalletBinding>inflateInternal(inflater, R.layout.activity_paypal_wallet, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating a new one.
   */
  public static ActivityPaypalWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaypalWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_paypal_wallet, since the library picks the
    // binding class by that layout id.
    return (ActivityPaypalWalletBinding)bind(component, view, R.layout.activity_paypal_wallet);
  }
}
