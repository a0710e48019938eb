/*
 * Concrete home-screen binding. One mapBindings pass over the RelativeLayout root fills a
 * fifteen-slot array from the id table. The constructor casts fourteen of those slots to their
 * widget types, among them a RippleBackground, a SlideToActView and a TextViewRobotoMedium, and
 * hands them to FragmentHomeBinding. After tagging the root it invalidates; its rebind cycle holds
 * only a dirty flag, which executeBindings clears without touching any view.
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
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the layout root.
        sViewsWithIds = new SparseIntArray();
        // The table lists 14 ids for slots 1 to 14, so with the root the array needs the 15 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.lay_online, 2);
        sViewsWithIds.put(R.id.llcontent, 3);
        sViewsWithIds.put(R.id.centerImage, 4);
        sViewsWithIds.put(R.id.lay_offline, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.lay_setting, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.btn_location_setting, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.txt_order_swipe, 13);
        sViewsWithIds.put(R.id.stickySwitch, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slots. The first view passed is
        // slot 11, an AppCompatTextView, then the ImageView in slot 4, then a ConstraintLayout
        // from slot 12. A reordered entry would land in a different parameter or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (com.ncorti.slidetoact.SlideToActView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The RelativeLayout root stays private. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so no variable can change what this binding
     * shows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * False because no observable fields are registered; the super call passed a local field count
     * of 0.
     */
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
