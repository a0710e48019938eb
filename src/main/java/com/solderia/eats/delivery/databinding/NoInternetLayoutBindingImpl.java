/*
 * Wraps an inflated no-internet panel whose root LinearLayoutCompat, secondary text and retry
 * button are found in one pass by mapBindings and handed to the superclass fields. With no
 * variables and no observed fields, the only changing state is mDirtyFlags. The constructor sets
 * it through invalidateAll, requestRebind schedules executeBindings, and executeBindings just
 * clears it without writing to any view.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Binding for no_internet_layout, whose root is the panel itself. No variables.
 */
public class NoInternetLayoutBindingImpl extends NoInternetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so two ids need an array of three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryText, 1);
        sViewsWithIds.put(R.id.retryButton, 2);
    }

    public NoInternetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoInternetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in as slot 0, then slot 2, then slot 1, which follows the superclass parameter
        // order rather than slot order; mixing them up would fail the casts at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root here is llNoInternet itself, so clearing its plain tag happens before
        // setRootTag records this binding on it under the library's own key.
        this.llNoInternet.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the flag ends construction at 0x1 and a
        // rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 0x1 is the single bit this binding
                // uses.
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
        // Reports true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so a change notice never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, after which hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
