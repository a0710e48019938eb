/*
 * Abstract binding for the notification row layout, exposing chekBox (a CheckBox), constraint (a
 * ConstraintLayout) and four TextViewRobotoMedium views: tvTitle, tvDate, tvMessage and tvOrderId.
 * The protected constructor stores the six views a subclass provides. The static inflate and bind
 * overloads build an instance from a LayoutInflater or from an inflated root. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * twin.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;

/**
 * Abstract holder for R.layout.layout_notification_row, with the views the code reads.
 */
public abstract class LayoutNotificationRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chekBox;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextViewRobotoMedium tvDate;

  @NonNull
  public final TextViewRobotoMedium tvMessage;

  @NonNull
  public final TextViewRobotoMedium tvOrderId;

  @NonNull
  public final TextViewRobotoMedium tvTitle;

  /**
   * The parameters come in alphabetical order: chekBox, constraint, tvDate, tvMessage, tvOrderId,
   * tvTitle. The subclass reads them from slots 1, 0, 3, 4, 5 and 2, so swapping two of the
   * same-typed text views here would still compile but put each text in the wrong view.
   */
  protected LayoutNotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox chekBox, ConstraintLayout constraint, TextViewRobotoMedium tvDate, TextViewRobotoMedium tvMessage, TextViewRobotoMedium tvOrderId, TextViewRobotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chekBox = chekBox;
    this.constraint = constraint;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row is inflated with layout params for that parent
    // but left unattached, so the caller adds it.
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, null, false, component);
  }

  public static LayoutNotificationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_notification_row tree for the cast to hold.
    return (LayoutNotificationRowBinding)bind(component, view, R.layout.layout_notification_row);
  }
}
