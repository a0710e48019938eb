/*
 * Concrete binding for the track-order layout. It maps the inflated view tree into a 27-slot
 * array, casts the slots into the typed fields of ActivityTrackOrderBinding, and keeps a child
 * binding for the included no_internet_layout. No variables or observable fields are handled, so
 * the dirty flag is this binding's only own state. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the child binding. A binding pass
 * therefore only brings the included layout up to date.
 */
package com.solderia.eats.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solderia.eats.delivery.R;

public class ActivityTrackOrderBindingImpl extends ActivityTrackOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 27 must match the count passed to mapBindings. Slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 26 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Registers the include found under the view in slot 0 and tagged no_internet_layout.
        // mapBindings then stores its child binding in slot 1 rather than a bare view.
        sIncludes.setIncludes(0
            , new String[] {"no_internet_layout"}
            , new int[] {1}
            , new int[] {R.layout.no_internet_layout});
        // Maps each view id to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.ll_bottom_layout_resturen_confirmed, 3);
        sViewsWithIds.put(R.id.img_tick, 4);
        sViewsWithIds.put(R.id.img_order_preparing, 5);
        sViewsWithIds.put(R.id.linear_order_preparing, 6);
        sViewsWithIds.put(R.id.tvPreparing, 7);
        sViewsWithIds.put(R.id.tvPreparingLabel, 8);
        sViewsWithIds.put(R.id.img_tick_prepared, 9);
        sViewsWithIds.put(R.id.lay_phone_call, 10);
        sViewsWithIds.put(R.id.btnCallUser, 11);
        sViewsWithIds.put(R.id.lay_track_res, 12);
        sViewsWithIds.put(R.id.btnNavigation, 13);
        sViewsWithIds.put(R.id.tvResName, 14);
        sViewsWithIds.put(R.id.tvResAddress, 15);
        sViewsWithIds.put(R.id.llProfileImage, 16);
        sViewsWithIds.put(R.id.userProfileImage, 17);
        sViewsWithIds.put(R.id.btnCallRes, 18);
        sViewsWithIds.put(R.id.tvOrderPicked, 19);
        sViewsWithIds.put(R.id.img_tick_picked, 20);
        sViewsWithIds.put(R.id.tv_pick_order, 21);
        sViewsWithIds.put(R.id.tvDelivered, 22);
        sViewsWithIds.put(R.id.lay_phone_call_customer, 23);
        sViewsWithIds.put(R.id.btnCall_customer, 24);
        sViewsWithIds.put(R.id.lay_track_customer, 25);
        sViewsWithIds.put(R.id.btnNavigation_customer, 26);
    }
    /**
     * Root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Child binding taken from slot 1. Each override below that touches state also passes the call
     * on to this binding.
     */
    @NonNull
    private final com.solderia.eats.delivery.databinding.NoInternetLayoutBinding mboundView01;

    /**
     * mapBindings walks root once and fills a 27-element array using sIncludes and sViewsWithIds.
     * The private constructor then casts those slots.
     */
    public ActivityTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, btnCallCustomer
     * comes first and receives bindings[24], the slot mapped from R.id.btnCall_customer, while
     * llRoot receives bindings[2]. The 0 declares no observable fields.
     */
    private ActivityTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView01 = (com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.mboundView01);

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root view so later lookups return this same instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough: any non-zero value makes hasPendingBindings report true
                // until executeBindings resets it to 0. The lock keeps this write from racing with
                // that reset.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child before requesting a rebind means the scheduled pass also
        // refreshes the included layout.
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
        // Pending work in the included layout alone makes this return true, even when this
        // binding's own flag is 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock before the child runs. An invalidateAll that
            // arrives during the child's pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this is the only binding work
        // this layout does.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
