/*
 * Exposes the five views of one account option row (a title, two further text views, an edit image
 * and a RelativeLayout). It also provides the static entry points for inflating
 * R.layout.child_recycler_account_layout or binding to a view already made from it. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards. The overloads
 * that take a component give ViewDataBinding the layout id, so it can build the concrete subclass
 * and pass the views to the protected constructor.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Binding for R.layout.child_recycler_account_layout, one option row of an account section.
 */
public abstract class ChildRecyclerAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final TextView language;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must follow this order when
   * it passes views out of its slot array.
   */
  protected ChildRecyclerAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, AppCompatImageView editImage, TextView language,
      RelativeLayout relative, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.editImage = editImage;
    this.language = language;
    this.relative = relative;
    this.title = title;
  }

  @NonNull
  public static ChildRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; the binding is
    // returned in either case.
    return ViewDataBinding.<ChildRecyclerAccountLayoutBinding>inflateInternal(inflater, R.layout.child_recycler_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecyclerAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildRecyclerAccountLayoutBinding>inflateInternal(inflater, R.layout.child_recycler_account_layout, null, false, component);
  }

  public static ChildRecyclerAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildRecyclerAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after ViewDataBinding builds the binding that the layout id
    // selects.
    return (ChildRecyclerAccountLayoutBinding)bind(component, view, R.layout.child_recycler_account_layout);
  }
}
