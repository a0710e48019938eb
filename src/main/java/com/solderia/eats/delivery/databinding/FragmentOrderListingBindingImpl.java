/*
 * Concrete binding for the order listing layout that owns one nested binding, llError, built from
 * an included no_internet_layout. The constructor maps four slots and passes the RecyclerView,
 * nested binding and TextView to the parent. It then registers llError as contained, so llError's
 * rebind requests go through this binding. mDirtyFlags uses bit 0x1 for a change reported by
 * llError and bit 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass the call on to llError.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.BR;
import com.solderia.eats.delivery.R;

/**
 * Binding for fragment_order_listing. No variables; it forwards rebinds to the llError include.
 */
public class FragmentOrderListingBindingImpl extends FragmentOrderListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits at the root, slot 0, and places a binding for no_internet_layout in
        // slot 1. Slots 2 and 3 hold the views found by id, giving the four slots mapped in the
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_layout"},
            new int[] {1},
            new int[] {R.layout.no_internet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listOrders, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrderListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed local field, llError, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.llError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating llError too means a full rebind refreshes the included layout as well as
        // this one.
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all fields (BR._all) sets bit 0x1 and returns true. Any other field id from
     * the nested binding is ignored and yields false.
     */
    private boolean onChangeLlError(com.solderia.eats.delivery.databinding.NoInternetLayoutBinding LlError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
