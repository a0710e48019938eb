/*
 * Holds the three text views of the edit-profile bottom sheet and offers static ways to get an
 * instance, either by inflating R.layout.bottom_sheet_edit_profile or by attaching to a view
 * already inflated from it. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling. Those siblings hand the
 * layout id to ViewDataBinding, which builds the concrete subclass and passes the views it finds
 * to the protected constructor.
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

import com.solderia.eats.delivery.R;

/**
 * Binding for R.layout.bottom_sheet_edit_profile: the camera, gallery and remove-photo choices.
 */
public abstract class BottomSheetEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallary;

  @NonNull
  public final TextView txtRemoveProfilePic;

  /**
   * Subclasses pass in the views they located. The fields are final, so these references stay
   * fixed for the life of the binding.
   */
  protected BottomSheetEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCamera, TextView txtGallary, TextView txtRemoveProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtGallary = txtGallary;
    this.txtRemoveProfilePic = txtRemoveProfilePic;
  }

  @NonNull
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEditProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<BottomSheetEditProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile, null, false, component);
  }

  public static BottomSheetEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells ViewDataBinding which binding class to create; the result
    // is then cast to this type.
    return (BottomSheetEditProfileBinding)bind(component, view, R.layout.bottom_sheet_edit_profile);
  }
}
