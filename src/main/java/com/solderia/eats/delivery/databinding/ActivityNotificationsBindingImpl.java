/*
 * Connects a layout whose root ConstraintLayout holds two included layouts (toolbar_layout and
 * no_internet_layout) and three views with ids to the fields of ActivityNotificationsBinding. The
 * public constructor maps all six slots once with mapBindings. The private constructor then passes
 * four of them to the superclass and keeps the root and the no-internet binding itself. One
 * dirty-flag word, guarded by synchronizing on this, records whether a rebind is due:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them and runs both
 * included bindings. No variables are declared, so a pass only reaches the includes.
 */
package com.solderia.eats.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.BR;
import com.solderia.eats.delivery.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the include bindings, and 3 to 5 are the views
        // with ids; index 0 in setIncludes puts both includes inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "no_internet_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout, R.layout.no_internet_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 becomes the LinearLayout passed to the superclass.
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.listNotifications, 4);
        sViewsWithIds.put(R.id.txt_no_data, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.solderia.eats.delivery.databinding.NoInternetLayoutBinding mboundView01;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array using these two
        // tables, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only field 0, the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (com.solderia.eats.delivery.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) bindings[2];
        // Links the no-internet binding to this one as a child, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, but the full pass requested below
                // covers a toolbar change anyway.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include keeps its own flags, so this can return true even when this binding's flags
        // are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.solderia.eats.delivery.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.solderia.eats.delivery.databinding.ToolbarLayoutBinding IncludeToolbar, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id changes nothing.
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView01);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
