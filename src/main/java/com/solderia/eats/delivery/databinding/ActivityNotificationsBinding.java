/*
 * Declares the typed binding for R.layout.activity_notifications. It exposes the included
 * toolbar's binding, a RecyclerView, the root LinearLayout and a TextView as final fields. A
 * subclass supplies these four objects through the constructor. The static inflate overloads all
 * reach inflateInternal with this layout id, and bind wraps a view already inflated from it.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

/**
 * Views of R.layout.activity_notifications that the code reads.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView txtNoData;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding includeToolbar, RecyclerView listNotifications,
      LinearLayout llRoot, TextView txtNoData) {
    // The base constructor runs first, then the four fields are set. Because they are final, they
    // cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.listNotifications = listNotifications;
    this.llRoot = llRoot;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is not attached, and the caller
    // must add it.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
