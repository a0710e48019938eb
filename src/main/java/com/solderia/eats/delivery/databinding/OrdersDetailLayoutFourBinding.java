/*
 * Gives typed, final access to four views of orders_detail_layout_four: three TextViewRobotoMedium
 * fields and one ImageView, set once by the protected constructor from views a subclass has
 * already looked up. The static inflate overloads build a binding from the layout resource, while
 * bind wraps a view that was already inflated from it. Each short overload forwards to its longer
 * twin with DataBindingUtil.getDefaultComponent(), and the longer ones call into ViewDataBinding
 * with this layout id.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.orders_detail_layout_four, with the views the code reads.
 */
public abstract class OrdersDetailLayoutFourBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRobotoMedium restaurantDetails;

  @NonNull
  public final TextViewRobotoMedium resturentAddress;

  @NonNull
  public final ImageView returantImage;

  @NonNull
  public final TextViewRobotoMedium txtReturantName;

  /**
   * Subclasses pass each view already cast to its field type; _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected OrdersDetailLayoutFourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewRobotoMedium restaurantDetails, TextViewRobotoMedium resturentAddress, ImageView returantImage, TextViewRobotoMedium txtReturantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantDetails = restaurantDetails;
    this.resturentAddress = resturentAddress;
    this.returantImage = returantImage;
    this.txtReturantName = txtReturantName;
  }

  @NonNull
  public static OrdersDetailLayoutFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, the parent supplies layout parameters for the root, and
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutFourBinding>inflateInternal(inflater, R.layout.orders_detail_layout_four, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersDetailLayoutFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersDetailLayoutFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersDetailLayoutFourBinding>inflateInternal(inflater, R.layout.orders_detail_layout_four, null, false, component);
  }

  public static OrdersDetailLayoutFourBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from orders_detail_layout_four.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersDetailLayoutFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (OrdersDetailLayoutFourBinding)bind(component, view, R.layout.orders_detail_layout_four);
  }
}
