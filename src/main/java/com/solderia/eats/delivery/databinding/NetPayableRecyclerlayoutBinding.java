/*
 * Exposes the amount and title text views of R.layout.net_payable_recyclerlayout as final fields.
 * New trees come from the inflate overloads and existing ones from bind. Overloads without a
 * component argument pass DataBindingUtil's default component to the ones that accept it, so all
 * creation runs through inflateInternal or the base bind with this layout id.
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
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.net_payable_recyclerlayout, with the views the code reads.
 */
public abstract class NetPayableRecyclerlayoutBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so it always refers to the view mapped at creation.
   */
  @NonNull
  public final TextViewRobotoMedium amount;

  @NonNull
  public final TextViewRobotoMedium title;

  /**
   * Parameter order is amount then title. The subclass's slot numbers run the other way.
   */
  protected NetPayableRecyclerlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium amount, TextViewRobotoMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.title = title;
  }

  @NonNull
  public static NetPayableRecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetPayableRecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component can be null and is handed on to the binding.
    return ViewDataBinding.<NetPayableRecyclerlayoutBinding>inflateInternal(inflater, R.layout.net_payable_recyclerlayout, root, attachToRoot, component);
  }

  @NonNull
  public static NetPayableRecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetPayableRecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetPayableRecyclerlayoutBinding>inflateInternal(inflater, R.layout.net_payable_recyclerlayout, null, false, component);
  }

  public static NetPayableRecyclerlayoutBinding bind(@NonNull View view) {
    // The view must be the root of a net_payable_recyclerlayout tree for the result's cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetPayableRecyclerlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetPayableRecyclerlayoutBinding)bind(component, view, R.layout.net_payable_recyclerlayout);
  }
}
