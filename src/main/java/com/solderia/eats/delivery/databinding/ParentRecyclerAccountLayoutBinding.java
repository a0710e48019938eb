/*
 * Gives typed, final access to one account section from parent_recycler_account_layout: the title
 * and description TextViews and childRecycler, the RecyclerView that holds its option list. The
 * protected constructor sets them once. The static inflate overloads create the layout, and bind
 * adopts an already inflated root. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls ViewDataBinding with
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
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;

/**
 * Binding for R.layout.parent_recycler_account_layout, one account section with its option list.
 */
public abstract class ParentRecyclerAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already cast in the order childRecycler, description, title, and each is assigned
   * to the field of the same name.
   */
  protected ParentRecyclerAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecycler, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecycler = childRecycler;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ParentRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root provides the layout parameters for the section, and
    // attachToRoot decides whether the section is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentRecyclerAccountLayoutBinding>inflateInternal(inflater, R.layout.parent_recycler_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParentRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller adds the section to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentRecyclerAccountLayoutBinding>inflateInternal(inflater, R.layout.parent_recycler_account_layout, null, false, component);
  }

  public static ParentRecyclerAccountLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a parent_recycler_account_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentRecyclerAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the library returns this binding type for this layout id.
    return (ParentRecyclerAccountLayoutBinding)bind(component, view, R.layout.parent_recycler_account_layout);
  }
}
