/*
 * Holds the views of the fragment_account layout, found once by id when the binding is made.
 * inflate inflates that layout and passes its root to bind. bind fetches each of the twenty
 * required views with findViewById and either builds the binding through the private constructor
 * or throws when one is absent. getRoot returns the CoordinatorLayout that bind received, and the
 * public fields give callers typed access to the buttons, images, labels and divider views without
 * further lookups.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solderia.eats.delivery.R;

/**
 * Keeps no binding state and offers no rebinding; an instance is only a fixed set of view
 * references.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnNotifications;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final View changePassView;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final View hotelaffiView;

  @NonNull
  public final ImageView imgBackSetting;

  @NonNull
  public final ImageView imgChangePassword;

  @NonNull
  public final ImageView imgMyAccount;

  @NonNull
  public final View languageLine;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final View lineWallet;

  @NonNull
  public final LinearLayout llProfileToolbar;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myAccount;

  @NonNull
  public final View notificationLine;

  @NonNull
  public final View privacyView1;

  @NonNull
  public final ImageView reviewIV;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtToolBarCustomProfile;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnNotifications,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull View changePassView,
      @NonNull LinearLayout changePassword, @NonNull View hotelaffiView,
      @NonNull ImageView imgBackSetting, @NonNull ImageView imgChangePassword,
      @NonNull ImageView imgMyAccount, @NonNull View languageLine,
      @NonNull LinearLayout layWallet, @NonNull View lineWallet,
      @NonNull LinearLayout llProfileToolbar, @NonNull TextView logout,
      @NonNull TextView myAccount, @NonNull View notificationLine, @NonNull View privacyView1,
      @NonNull ImageView reviewIV, @NonNull TextView txtChangePassword,
      @NonNull TextView txtToolBarCustomProfile) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnNotifications = btnNotifications;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.changePassView = changePassView;
    this.changePassword = changePassword;
    this.hotelaffiView = hotelaffiView;
    this.imgBackSetting = imgBackSetting;
    this.imgChangePassword = imgChangePassword;
    this.imgMyAccount = imgMyAccount;
    this.languageLine = languageLine;
    this.layWallet = layWallet;
    this.lineWallet = lineWallet;
    this.llProfileToolbar = llProfileToolbar;
    this.logout = logout;
    this.myAccount = myAccount;
    this.notificationLine = notificationLine;
    this.privacyView1 = privacyView1;
    this.reviewIV = reviewIV;
    this.txtChangePassword = txtChangePassword;
    this.txtToolBarCustomProfile = txtToolBarCustomProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout's root-level layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs in order to cast it to CoordinatorLayout; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's CoordinatorLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this labeled block and skips the return, so the code after the block runs
    // only when a lookup found nothing.
    missingId: {
      // Setting id before each lookup keeps it equal to the view that failed; for example, a
      // missing btnNotifications leaves id at R.id.btnNotifications.
      id = R.id.btnLanguage;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree may be returned instead.
      LinearLayout btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      LinearLayout btnNotifications = rootView.findViewById(id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayout btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.changePassView;
      View changePassView = rootView.findViewById(id);
      if (changePassView == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case locals, as change_password to changePassword; the lookup
      // uses only the id, so renaming the field alone changes nothing at runtime.
      id = R.id.change_password;
      LinearLayout changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.hotelaffiView;
      View hotelaffiView = rootView.findViewById(id);
      if (hotelaffiView == null) {
        break missingId;
      }

      id = R.id.img_back_setting;
      ImageView imgBackSetting = rootView.findViewById(id);
      if (imgBackSetting == null) {
        break missingId;
      }

      id = R.id.img_change_password;
      ImageView imgChangePassword = rootView.findViewById(id);
      if (imgChangePassword == null) {
        break missingId;
      }

      id = R.id.img_my_account;
      ImageView imgMyAccount = rootView.findViewById(id);
      if (imgMyAccount == null) {
        break missingId;
      }

      id = R.id.languageLine;
      View languageLine = rootView.findViewById(id);
      if (languageLine == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = rootView.findViewById(id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.lineWallet;
      View lineWallet = rootView.findViewById(id);
      if (lineWallet == null) {
        break missingId;
      }

      id = R.id.ll_profile_toolbar;
      LinearLayout llProfileToolbar = rootView.findViewById(id);
      if (llProfileToolbar == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_account;
      TextView myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.notificationLine;
      View notificationLine = rootView.findViewById(id);
      if (notificationLine == null) {
        break missingId;
      }

      id = R.id.privacyView1;
      View privacyView1 = rootView.findViewById(id);
      if (privacyView1 == null) {
        break missingId;
      }

      id = R.id.reviewIV;
      ImageView reviewIV = rootView.findViewById(id);
      if (reviewIV == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_tool_bar_custom_profile;
      TextView txtToolBarCustomProfile = rootView.findViewById(id);
      if (txtToolBarCustomProfile == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor, since several arguments share the types View, LinearLayout or TextView and a
      // swap would still compile.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, btnLanguage,
          btnNotifications, btnPrivacyPolicy, changePassView, changePassword, hotelaffiView,
          imgBackSetting, imgChangePassword, imgMyAccount, languageLine, layWallet, lineWallet,
          llProfileToolbar, logout, myAccount, notificationLine, privacyView1, reviewIV,
          txtChangePassword, txtToolBarCustomProfile);
    }
    // Turns the id into its package:type/name form for the message, e.g.
    // com.solderia.eats.delivery:id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
