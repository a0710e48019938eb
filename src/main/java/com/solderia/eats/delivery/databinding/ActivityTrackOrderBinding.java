/*
 * Declares typed, non-null references to the views of the track-order screen, plus static entry
 * points that inflate R.layout.activity_track_order or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * inherited bind; both are keyed on that layout id. The fields are only filled by the protected
 * constructor. A concrete subclass such as ActivityTrackOrderBindingImpl must therefore pass the
 * views in the constructor's parameter order.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

public abstract class ActivityTrackOrderBinding extends ViewDataBinding {
  /**
   * Each reference is final and set once in the constructor, so it points at the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView btnCallCustomer;

  @NonNull
  public final AppCompatImageView btnCallRes;

  @NonNull
  public final AppCompatImageView btnCallUser;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final AppCompatImageView btnNavigationCustomer;

  @NonNull
  public final AppCompatImageView imgOrderPreparing;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final AppCompatImageView imgTickPicked;

  @NonNull
  public final AppCompatImageView imgTickPrepared;

  @NonNull
  public final LinearLayout layPhoneCall;

  @NonNull
  public final LinearLayout layPhoneCallCustomer;

  @NonNull
  public final LinearLayout layTrackCustomer;

  @NonNull
  public final LinearLayout layTrackRes;

  @NonNull
  public final LinearLayout linearOrderPreparing;

  @NonNull
  public final LinearLayout llBottomLayoutResturenConfirmed;

  @NonNull
  public final FrameLayout llProfileImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvDelivered;

  @NonNull
  public final AppCompatTextView tvOrderPicked;

  @NonNull
  public final AppCompatTextView tvPickOrder;

  @NonNull
  public final AppCompatTextView tvPreparing;

  @NonNull
  public final AppCompatTextView tvPreparingLabel;

  @NonNull
  public final AppCompatTextView tvResAddress;

  @NonNull
  public final AppCompatTextView tvResName;

  @NonNull
  public final ImageView userProfileImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ActivityTrackOrderBindingImpl passes 0. The views follow in field-name order and are stored
   * one to one. Many parameters share a type (nine AppCompatImageView, eight LinearLayout), so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCallCustomer, AppCompatImageView btnCallRes,
      AppCompatImageView btnCallUser, AppCompatImageView btnNavigation,
      AppCompatImageView btnNavigationCustomer, AppCompatImageView imgOrderPreparing,
      AppCompatImageView imgTick, AppCompatImageView imgTickPicked,
      AppCompatImageView imgTickPrepared, LinearLayout layPhoneCall,
      LinearLayout layPhoneCallCustomer, LinearLayout layTrackCustomer, LinearLayout layTrackRes,
      LinearLayout linearOrderPreparing, LinearLayout llBottomLayoutResturenConfirmed,
      FrameLayout llProfileImage, LinearLayout llRoot, AppCompatTextView tvDelivered,
      AppCompatTextView tvOrderPicked, AppCompatTextView tvPickOrder,
      AppCompatTextView tvPreparing, AppCompatTextView tvPreparingLabel,
      AppCompatTextView tvResAddress, AppCompatTextView tvResName, ImageView userProfileImage) {
    // The base class must receive the root view and field count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCustomer = btnCallCustomer;
    this.btnCallRes = btnCallRes;
    this.btnCallUser = btnCallUser;
    this.btnNavigation = btnNavigation;
    this.btnNavigationCustomer = btnNavigationCustomer;
    this.imgOrderPreparing = imgOrderPreparing;
    this.imgTick = imgTick;
    this.imgTickPicked = imgTickPicked;
    this.imgTickPrepared = imgTickPrepared;
    this.layPhoneCall = layPhoneCall;
    this.layPhoneCallCustomer = layPhoneCallCustomer;
    this.layTrackCustomer = layTrackCustomer;
    this.layTrackRes = layTrackRes;
    this.linearOrderPreparing = linearOrderPreparing;
    this.llBottomLayoutResturenConfirmed = llBottomLayoutResturenConfirmed;
    this.llProfileImage = llProfileImage;
    this.llRoot = llRoot;
    this.tvDelivered = tvDelivered;
    this.tvOrderPicked = tvOrderPicked;
    this.tvPickOrder = tvPickOrder;
    this.tvPreparing = tvPreparing;
    this.tvPreparingLabel = tvPreparingLabel;
    this.tvResAddress = tvResAddress;
    this.tvResName = tvResName;
    this.userProfileImage = userProfileImage;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated tree is added to root. With false, root only supplies layout parameters and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged, together with this screen's layout id;
   * null is accepted.
   */
  @Deprecated
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false, so the returned binding's
   * root is not attached to any view tree yet.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here are what give the single-argument inflate its detached result.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_track_order, this returns its binding
   * through the default component instead of inflating again.
   */
  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed on this layout id, and its result is cast to this type.
    return (ActivityTrackOrderBinding)bind(component, view, R.layout.activity_track_order);
  }
}
