/*
 * Exposes the nine views of the fragment_account_new layout as final fields, from the account
 * holder's name and email labels to btnLogout, appVersion and a RecyclerView. Instances come from
 * the static inflate and bind methods. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_account_new. The protected
 * constructor is reached only from a subclass that has already located each view.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

public abstract class FragmentAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountHolderEmail;

  @NonNull
  public final AppCompatTextView accountHolderName;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView editor;

  @NonNull
  public final FrameLayout framlay;

  @NonNull
  public final NestedScrollView layAccount;

  @NonNull
  public final RecyclerView parentRecycler;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * layAccount receives the layout's root view here; the other eight views are its descendants.
   */
  protected FragmentAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountHolderEmail, AppCompatTextView accountHolderName,
      AppCompatTextView appVersion, AppCompatButton btnLogout, AppCompatImageView editor,
      FrameLayout framlay, NestedScrollView layAccount, RecyclerView parentRecycler,
      AppCompatImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderEmail = accountHolderEmail;
    this.accountHolderName = accountHolderName;
    this.appVersion = appVersion;
    this.btnLogout = btnLogout;
    this.editor = editor;
    this.framlay = framlay;
    this.layAccount = layAccount;
    this.parentRecycler = parentRecycler;
    this.profileImage = profileImage;
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it also becomes the inflated tree's
    // parent.
    return ViewDataBinding.<FragmentAccountNewBinding>inflateInternal(inflater, R.layout.fragment_account_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are ignored by this
    // inflation and the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentAccountNewBinding>inflateInternal(inflater, R.layout.fragment_account_new, null, false, component);
  }

  public static FragmentAccountNewBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_account_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; view must come from fragment_account_new for the cast to hold.
    return (FragmentAccountNewBinding)bind(component, view, R.layout.fragment_account_new);
  }
}
