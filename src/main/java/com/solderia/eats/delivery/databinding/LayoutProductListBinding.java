/*
 * Gives typed access to the eight views of R.layout.layout_product_list: the quantity, name, size,
 * price and total text views, the add-on container with its RecyclerView, and a plain View named
 * line. The inflate overloads create a new tree from that layout, and bind wraps an existing one.
 * The variants without a component argument fill in DataBindingUtil's default component and
 * delegate, so inflation always goes through inflateInternal with the same layout id.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.layout_product_list, with the views the code reads.
 */
public abstract class LayoutProductListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * The add-on RecyclerView held by the binding. Any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView listAddon;

  /**
   * Declared as a LinearLayout, so the subclass casts its slot to that type and fails if the
   * layout's view differs.
   */
  @NonNull
  public final LinearLayout llAddon;

  @NonNull
  public final TextViewRobotoMedium tvItemName;

  @NonNull
  public final TextViewRobotoMedium tvItemSize;

  @NonNull
  public final TextViewRobotoMedium tvPrice;

  @NonNull
  public final TextViewRobotoMedium tvQty;

  @NonNull
  public final TextViewRobotoMedium tvTotalPrice;

  /**
   * Parameters come in the order of the fields above. The subclass passes its array slots in this
   * order rather than in slot order.
   */
  protected LayoutProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, RecyclerView listAddon, LinearLayout llAddon, TextViewRobotoMedium tvItemName, TextViewRobotoMedium tvItemSize, TextViewRobotoMedium tvPrice, TextViewRobotoMedium tvQty, TextViewRobotoMedium tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.listAddon = listAddon;
    this.llAddon = llAddon;
    this.tvItemName = tvItemName;
    this.tvItemSize = tvItemSize;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListBinding>inflateInternal(inflater, R.layout.layout_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListBinding>inflateInternal(inflater, R.layout.layout_product_list, null, false, component);
  }

  public static LayoutProductListBinding bind(@NonNull View view) {
    // The view must come from layout_product_list for the cast on the result to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null and is passed straight to the base bind.
    return (LayoutProductListBinding)bind(component, view, R.layout.layout_product_list);
  }
}
