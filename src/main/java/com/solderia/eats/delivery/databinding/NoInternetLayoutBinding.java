/*
 * Gives typed access to the container, retry button and secondary text of
 * R.layout.no_internet_layout. The inflate overloads build a new tree from that layout, and bind
 * wraps an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path ends in
 * inflateInternal or the base bind with this layout id.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Views of R.layout.no_internet_layout that the code reads.
 */
public abstract class NoInternetLayoutBinding extends ViewDataBinding {
  /**
   * A LinearLayoutCompat held as a field, so the caller can reach this container directly.
   */
  @NonNull
  public final LinearLayoutCompat llNoInternet;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Stores the three views in parameter order: container, button, text. Any subclass must pass its
   * mapped views in this order.
   */
  protected NoInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNoInternet, AppCompatButton retryButton,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.retryButton = retryButton;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through to the created binding.
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, null, false, component);
  }

  public static NoInternetLayoutBinding bind(@NonNull View view) {
    // The view is expected to be a no_internet_layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, which holds only if the view came from this layout.
    return (NoInternetLayoutBinding)bind(component, view, R.layout.no_internet_layout);
  }
}
