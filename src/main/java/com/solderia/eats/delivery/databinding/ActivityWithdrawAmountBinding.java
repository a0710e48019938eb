/*
 * Exposes typed, non-null references to the withdraw-amount screen. These cover two submit
 * buttons, two toggle rows with arrow images and ExpandableLayout panels, the EditText fields and
 * TextInputLayout containers of the two forms, and the balance text. Static factories inflate
 * R.layout.activity_withdraw_amount through ViewDataBinding.inflateInternal or bind an existing
 * view of it through the inherited bind. Every field is final and filled once by the protected
 * constructor, so no reference changes after construction.
 */
package com.solderia.eats.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitBankTrasfer;

  @NonNull
  public final Button btnSubmitPaypal;

  @NonNull
  public final LinearLayout btnToggleBankTransfer;

  @NonNull
  public final LinearLayout btnTogglePaypal;

  @NonNull
  public final EditText etAccNumberB;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBAmount;

  @NonNull
  public final EditText etBName;

  @NonNull
  public final EditText etBPhone;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPAmount;

  @NonNull
  public final EditText etPEmail;

  @NonNull
  public final EditText etPPhone;

  /**
   * Collapsible panels from the net.cachapa.expandablelayout library. This class only holds them;
   * expanding or collapsing them is up to the code that uses the binding.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutBankTransfer;

  @NonNull
  public final ExpandableLayout expandableLayoutPaypal;

  /**
   * These are TextInputLayout containers, not the EditText fields themselves. Entered text is read
   * from the EditText references above.
   */
  @NonNull
  public final TextInputLayout illInputLPhoneB;

  @NonNull
  public final ImageView ivArrowB;

  @NonNull
  public final ImageView ivArrowP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout llInputLAccNumberB;

  @NonNull
  public final TextInputLayout llInputLAddress;

  @NonNull
  public final TextInputLayout llInputLAmount;

  @NonNull
  public final TextInputLayout llInputLAmountB;

  @NonNull
  public final TextInputLayout llInputLBankNameB;

  @NonNull
  public final TextInputLayout llInputLBranch;

  @NonNull
  public final TextInputLayout llInputLEmail;

  @NonNull
  public final TextInputLayout llInputLIFSC;

  @NonNull
  public final TextInputLayout llInputLNameB;

  @NonNull
  public final TextInputLayout llInputLPhone;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBalance;

  /**
   * Thirty-three views follow the base arguments in field-name order and are assigned one to one.
   * Eleven are EditText and eleven are TextInputLayout, so a caller passing them out of order
   * would still compile but wire the wrong views.
   */
  protected ActivityWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitBankTrasfer, Button btnSubmitPaypal,
      LinearLayout btnToggleBankTransfer, LinearLayout btnTogglePaypal, EditText etAccNumberB,
      EditText etAddress, EditText etBAmount, EditText etBName, EditText etBPhone,
      EditText etBankName, EditText etBranch, EditText etIfscCode, EditText etPAmount,
      EditText etPEmail, EditText etPPhone, ExpandableLayout expandableLayoutBankTransfer,
      ExpandableLayout expandableLayoutPaypal, TextInputLayout illInputLPhoneB, ImageView ivArrowB,
      ImageView ivArrowP, ImageView ivBack, TextInputLayout llInputLAccNumberB,
      TextInputLayout llInputLAddress, TextInputLayout llInputLAmount,
      TextInputLayout llInputLAmountB, TextInputLayout llInputLBankNameB,
      TextInputLayout llInputLBranch, TextInputLayout llInputLEmail, TextInputLayout llInputLIFSC,
      TextInputLayout llInputLNameB, TextInputLayout llInputLPhone, LinearLayout llRoot,
      TextView tvBalance) {
    // ViewDataBinding is set up first with the root and field count; only then are the views
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitBankTrasfer = btnSubmitBankTrasfer;
    this.btnSubmitPaypal = btnSubmitPaypal;
    this.btnToggleBankTransfer = btnToggleBankTransfer;
    this.btnTogglePaypal = btnTogglePaypal;
    this.etAccNumberB = etAccNumberB;
    this.etAddress = etAddress;
    this.etBAmount = etBAmount;
    this.etBName = etBName;
    this.etBPhone = etBPhone;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etIfscCode = etIfscCode;
    this.etPAmount = etPAmount;
    this.etPEmail = etPEmail;
    this.etPPhone = etPPhone;
    this.expandableLayoutBankTransfer = expandableLayoutBankTransfer;
    this.expandableLayoutPaypal = expandableLayoutPaypal;
    this.illInputLPhoneB = illInputLPhoneB;
    this.ivArrowB = ivArrowB;
    this.ivArrowP = ivArrowP;
    this.ivBack = ivBack;
    this.llInputLAccNumberB = llInputLAccNumberB;
    this.llInputLAddress = llInputLAddress;
    this.llInputLAmount = llInputLAmount;
    this.llInputLAmountB = llInputLAmountB;
    this.llInputLBankNameB = llInputLBankNameB;
    this.llInputLBranch = llInputLBranch;
    this.llInputLEmail = llInputLEmail;
    this.llInputLIFSC = llInputLIFSC;
    this.llInputLNameB = llInputLNameB;
    this.llInputLPhone = llInputLPhone;
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * parameters and the returned root stays detached.
   */
  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches inflateInternal unchanged, together with this screen's layout id; null
   * is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawAmountBinding>inflateInternal(inflater, R.layout.activity_withdraw_amount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and false, so the caller must place the root
   * in a view tree.
   */
  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawAmountBinding>inflateInternal(inflater, R.layout.activity_withdraw_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_withdraw_amount instead of inflating a
   * new one, using the default component.
   */
  @NonNull
  public static ActivityWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by this layout id, and the result is cast to this
    // type.
    return (ActivityWithdrawAmountBinding)bind(component, view, R.layout.activity_withdraw_amount);
  }
}
