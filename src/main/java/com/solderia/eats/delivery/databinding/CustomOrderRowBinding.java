/*
 * Gathers the thirteen views of one order row with the static entry points that inflate
 * R.layout.custom_order_row or bind to an existing view of it. These are eight AppCompatTextViews,
 * two AppCompatImageViews, two FrameLayouts and a LinearLayout. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). Those with a component give ViewDataBinding
 * the layout id, which builds the concrete subclass and supplies the located views to the
 * protected constructor.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Views of R.layout.custom_order_row that the code reads.
 */
public abstract class CustomOrderRowBinding extends ViewDataBinding {
  /**
   * The three btn fields are typed as AppCompatTextView rather than Button, so any click handling
   * is attached to text views.
   */
  @NonNull
  public final AppCompatTextView btnCancelOrder;

  @NonNull
  public final AppCompatTextView btnMarkReach;

  @NonNull
  public final AppCompatTextView btnTrackOrder;

  @NonNull
  public final AppCompatImageView circalDrable1;

  @NonNull
  public final AppCompatImageView circalDrable2;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final FrameLayout layCircal;

  @NonNull
  public final FrameLayout layCircal2;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtResturantName;

  /**
   * Parameters arrive in alphabetical field order. A subclass must pass its views in exactly this
   * sequence, because the eight AppCompatTextView arguments cannot be told apart by type, so a
   * misplaced one would silently land in the wrong field.
   */
  protected CustomOrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancelOrder, AppCompatTextView btnMarkReach,
      AppCompatTextView btnTrackOrder, AppCompatImageView circalDrable1,
      AppCompatImageView circalDrable2, LinearLayout layButton, FrameLayout layCircal,
      FrameLayout layCircal2, AppCompatTextView orderStatus, AppCompatTextView tvOrderId,
      AppCompatTextView tvTotal, AppCompatTextView txtDate, AppCompatTextView txtResturantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnMarkReach = btnMarkReach;
    this.btnTrackOrder = btnTrackOrder;
    this.circalDrable1 = circalDrable1;
    this.circalDrable2 = circalDrable2;
    this.layButton = layButton;
    this.layCircal = layCircal;
    this.layCircal2 = layCircal2;
    this.orderStatus = orderStatus;
    this.tvOrderId = tvOrderId;
    this.tvTotal = tvTotal;
    this.txtDate = txtDate;
    this.txtResturantName = txtResturantName;
  }

  @NonNull
  public static CustomOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent still supplies layout parameters
    // for the row root, but the row is not added to it.
    return ViewDataBinding.<CustomOrderRowBinding>inflateInternal(inflater, R.layout.custom_order_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the row root's layout parameters from XML are not resolved
    // against a container.
    return ViewDataBinding.<CustomOrderRowBinding>inflateInternal(inflater, R.layout.custom_order_row, null, false, component);
  }

  public static CustomOrderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomOrderRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomOrderRowBinding)bind(component, view, R.layout.custom_order_row);
  }
}
