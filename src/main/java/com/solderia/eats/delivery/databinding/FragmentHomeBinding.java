/*
 * Gives the fragment_home screen typed handles to its fourteen views, including the layOffline,
 * layOnline and laySetting containers, a SlideToActView, a RippleBackground and the tvUserName
 * label. Callers use inflate or bind. The overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass
 * R.layout.fragment_home to ViewDataBinding.inflateInternal or the base bind. A subclass built by
 * the binding runtime locates the views and passes them to the protected constructor, which only
 * stores them.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium;
import com.ncorti.slidetoact.SlideToActView;
import com.skyfishjy.library.RippleBackground;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLocationSetting;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout layOffline;

  @NonNull
  public final LinearLayout layOnline;

  @NonNull
  public final ConstraintLayout laySetting;

  @NonNull
  public final RippleBackground llcontent;

  @NonNull
  public final SlideToActView stickySwitch;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextViewRobotoMedium tvUserName;

  @NonNull
  public final AppCompatTextView txtOrderSwipe;

  /**
   * Every view parameter is stored as-is in a final field; _localFieldCount is forwarded for the
   * base class's observable-field tracking.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLocationSetting, ImageView centerImage,
      ConstraintLayout constraintLayout, AppCompatTextView desc, AppCompatImageView image,
      AppCompatImageView img, ConstraintLayout layOffline, LinearLayout layOnline,
      ConstraintLayout laySetting, RippleBackground llcontent, SlideToActView stickySwitch,
      AppCompatTextView title, TextViewRobotoMedium tvUserName, AppCompatTextView txtOrderSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationSetting = btnLocationSetting;
    this.centerImage = centerImage;
    this.constraintLayout = constraintLayout;
    this.desc = desc;
    this.image = image;
    this.img = img;
    this.layOffline = layOffline;
    this.layOnline = layOnline;
    this.laySetting = laySetting;
    this.llcontent = llcontent;
    this.stickySwitch = stickySwitch;
    this.title = title;
    this.tvUserName = tvUserName;
    this.txtOrderSwipe = txtOrderSwipe;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; with attachToRoot true the inflated root is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree unattached; the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast holds only when view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
