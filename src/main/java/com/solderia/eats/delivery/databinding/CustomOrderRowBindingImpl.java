/*
 * Builds an order-row binding with one mapBindings pass over the LinearLayout root. That pass
 * fills fourteen slots: slot 0 for the root and slots 1 to 13 from the id table. The thirteen
 * views with ids then go to the superclass in its own parameter order. After construction it tags
 * the root and invalidates; the rebind cycle tracks only a single dirty flag, which
 * executeBindings clears without writing to any view.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Binding for one custom_order_row. No variables; the adapter sets every view itself.
 */
public class CustomOrderRowBindingImpl extends CustomOrderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index; 13 ids plus the root give the array size of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCircal, 1);
        sViewsWithIds.put(R.id.circalDrable1, 2);
        sViewsWithIds.put(R.id.layCircal2, 3);
        sViewsWithIds.put(R.id.circalDrable2, 4);
        sViewsWithIds.put(R.id.tvOrderId, 5);
        sViewsWithIds.put(R.id.txtResturantName, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.orderStatus, 9);
        sViewsWithIds.put(R.id.layButton, 10);
        sViewsWithIds.put(R.id.btnCancelOrder, 11);
        sViewsWithIds.put(R.id.btnTrackOrder, 12);
        sViewsWithIds.put(R.id.btnMarkReach, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomOrderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomOrderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of slot-to-parameter mapping: the first parameter, btnCancelOrder, is slot 11,
        // btnMarkReach is slot 13 and btnTrackOrder is slot 12. The order here follows the
        // superclass signature, not the id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root slot is kept privately; its layout tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The flag starts as all ones, so this reports true from construction until
        // executeBindings first zeroes it.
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

    /**
     * Clears the flag set by invalidateAll. There are no expressions to evaluate, so this is the
     * whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
