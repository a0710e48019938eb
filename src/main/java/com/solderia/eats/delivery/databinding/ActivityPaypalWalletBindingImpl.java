/*
 * Binds the root and thirteen id-tagged views of its layout to the data binding runtime, and
 * writes no values to them afterwards. The static table maps each view id to a slot, and
 * mapBindings fills a 14-slot array by walking the view tree. The private constructor casts each
 * slot into the position the superclass constructor expects. invalidateAll then sets one dirty
 * bit, and the rebind that follows only clears it.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Has no variables and no observed fields; the dirty flag is its only mutable state.
 */
public class ActivityPaypalWalletBindingImpl extends ActivityPaypalWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots run from 1 to 13, with
        // 0 left for the root.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.wallet_balance, 5);
        sViewsWithIds.put(R.id.txtamount, 6);
        sViewsWithIds.put(R.id.lay_amount, 7);
        sViewsWithIds.put(R.id.edt_amount, 8);
        sViewsWithIds.put(R.id.lay_email, 9);
        sViewsWithIds.put(R.id.edt_email, 10);
        sViewsWithIds.put(R.id.lay_phone_number, 11);
        sViewsWithIds.put(R.id.edt_phone_number, 12);
        sViewsWithIds.put(R.id.update_profile, 13);
    }

    public ActivityPaypalWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen ids above; a smaller size would leave no room for
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaypalWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must follow the superclass constructor's
        // parameters, not slot order. For example, slot 8, the view with R.id.edt_amount, is cast
        // to TextInputEditText and passed third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // layRoot receives slot 0, the root LinearLayout; its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.layRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
