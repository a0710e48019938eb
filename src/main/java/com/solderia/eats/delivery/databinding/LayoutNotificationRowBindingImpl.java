/*
 * Concrete binding for the notification row; it finds five child views by id and has no data to
 * bind. The static sViewsWithIds table assigns slots 1 to 5, and mapBindings fills a six-slot
 * array with the ConstraintLayout root at 0. The constructor hands the slots to the parent as
 * constraint and the named views. mDirtyFlags then moves between 0x1, set by invalidateAll, and 0,
 * set by executeBindings.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

/**
 * Concrete binding with no variables or observed fields; its only state is the dirty flag.
 */
public class LayoutNotificationRowBindingImpl extends LayoutNotificationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chekBox, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tvOrderId, 5);
    }

    public LayoutNotificationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 1 is chekBox and 0 the root; 3, 4 and 5 are
        // tvDate, tvMessage and tvOrderId; 2 is tvTitle. These match the puts above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[3]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[4]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[5]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[2]
            );
        // The root is reached through constraint, which holds slot 0, so no separate root field is
        // kept.
        this.constraint.setTag(null);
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
