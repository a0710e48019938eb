/*
 * Binds the root LinearLayout and 32 id-tagged views of its layout to the data binding runtime,
 * exposing them as typed superclass fields without writing values to them. The static table
 * assigns each view id a slot from 1 to 32, and mapBindings walks the inflated tree to fill a
 * 33-slot array. The private constructor casts every slot into the superclass constructor's
 * parameters. Construction ends by clearing a tag, attaching this binding to the root and setting
 * one dirty bit.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Has no variables or observed fields; its only mutable state is the dirty flag, guarded by the
 * instance lock.
 */
public class ActivityWithdrawAmountBindingImpl extends ActivityWithdrawAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, not the order of the constructor arguments
        // below; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBalance, 2);
        sViewsWithIds.put(R.id.btnTogglePaypal, 3);
        sViewsWithIds.put(R.id.ivArrowP, 4);
        sViewsWithIds.put(R.id.expandableLayoutPaypal, 5);
        sViewsWithIds.put(R.id.llInputLAmount, 6);
        sViewsWithIds.put(R.id.etPAmount, 7);
        sViewsWithIds.put(R.id.llInputLEmail, 8);
        sViewsWithIds.put(R.id.etPEmail, 9);
        sViewsWithIds.put(R.id.llInputLPhone, 10);
        sViewsWithIds.put(R.id.etPPhone, 11);
        sViewsWithIds.put(R.id.btnSubmitPaypal, 12);
        sViewsWithIds.put(R.id.btnToggleBankTransfer, 13);
        sViewsWithIds.put(R.id.ivArrowB, 14);
        sViewsWithIds.put(R.id.expandableLayoutBankTransfer, 15);
        sViewsWithIds.put(R.id.llInputLAmountB, 16);
        sViewsWithIds.put(R.id.etBAmount, 17);
        // Slot 18 is cast to TextInputLayout below; a different widget type at this id would make
        // that cast throw.
        sViewsWithIds.put(R.id.illInputLPhoneB, 18);
        sViewsWithIds.put(R.id.etBPhone, 19);
        sViewsWithIds.put(R.id.llInputLNameB, 20);
        sViewsWithIds.put(R.id.etBName, 21);
        sViewsWithIds.put(R.id.llInputLAccNumberB, 22);
        sViewsWithIds.put(R.id.etAccNumberB, 23);
        sViewsWithIds.put(R.id.llInputLBankNameB, 24);
        sViewsWithIds.put(R.id.etBankName, 25);
        sViewsWithIds.put(R.id.llInputLAddress, 26);
        sViewsWithIds.put(R.id.etAddress, 27);
        sViewsWithIds.put(R.id.llInputLBranch, 28);
        sViewsWithIds.put(R.id.etBranch, 29);
        sViewsWithIds.put(R.id.llInputLIFSC, 30);
        sViewsWithIds.put(R.id.etIfscCode, 31);
        sViewsWithIds.put(R.id.btnSubmitBankTrasfer, 32);
    }

    public ActivityWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 equals the 32 table entries plus the root in slot 0, so the array reaches the highest
        // slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that id, and each argument's position must match the
        // superclass parameter order. For example, R.id.btnSubmitBankTrasfer sits in slot 32 and
        // goes first as a Button, while R.id.etPAmount, slot 7, goes thirteenth as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[15]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on llRoot before setRootTag stores this binding on the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the flag holds
            // before the constructor's invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value, though nothing is stored, so no view changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
