/*
 * Maps a 48-slot view tree onto the fields of ActivityOrderDetailBinding: a RelativeLayout root,
 * an inner ConstraintLayout that hosts the included no_internet_layout, and 45 views with ids. The
 * public constructor runs mapBindings once. The private constructor casts each slot to its type,
 * passes the slots to the superclass in field order and keeps the two containers for itself.
 * Rebinding is driven by one dirty-flag word guarded by synchronizing on this: invalidateAll and
 * changes reported by the include set bits, hasPendingBindings reads them, and executeBindings
 * clears them and runs the include's pending bindings. No variables exist, so the include is all
 * that a pass updates.
 */
package com.solderia.eats.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.BR;
import com.solderia.eats.delivery.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root, 1 is the ConstraintLayout holding the include, 2 is the
        // include's binding, and 3 to 47 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Index 1 means the include sits inside the view in slot 1, not directly in the root.
        sIncludes.setIncludes(1, 
            new String[] {"no_internet_layout"},
            new int[] {2},
            new int[] {R.layout.no_internet_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_lay, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.view_l, 6);
        sViewsWithIds.put(R.id.order_lay_resturant, 7);
        sViewsWithIds.put(R.id.lay_status, 8);
        sViewsWithIds.put(R.id.lay_circal1, 9);
        sViewsWithIds.put(R.id.order_status_image1, 10);
        sViewsWithIds.put(R.id.laycircal2, 11);
        sViewsWithIds.put(R.id.order_status_image2, 12);
        sViewsWithIds.put(R.id.txt_order_status, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.description, 15);
        // Slot 16 becomes llRoot.
        sViewsWithIds.put(R.id.llRoot, 16);
        // Slot 17 (id view_) is passed as the superclass's view field and slot 18 (id view) as
        // view1, so field names and ids do not match one to one here.
        sViewsWithIds.put(R.id.view_, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.restaurant_details, 19);
        sViewsWithIds.put(R.id.llCall_resturant, 20);
        sViewsWithIds.put(R.id.btnCallUser, 21);
        sViewsWithIds.put(R.id.lay_track_resturant, 22);
        sViewsWithIds.put(R.id.btnNavigation, 23);
        sViewsWithIds.put(R.id.returant_image, 24);
        sViewsWithIds.put(R.id.txt_returant_name, 25);
        sViewsWithIds.put(R.id.txt_resturent_address, 26);
        sViewsWithIds.put(R.id.view_customer, 27);
        sViewsWithIds.put(R.id.empty, 28);
        sViewsWithIds.put(R.id.customer_details, 29);
        sViewsWithIds.put(R.id.llCall_customer, 30);
        sViewsWithIds.put(R.id.btnCallCustomer, 31);
        sViewsWithIds.put(R.id.lay_track_customer, 32);
        sViewsWithIds.put(R.id.btnNavigation_customer, 33);
        sViewsWithIds.put(R.id.customer_image, 34);
        sViewsWithIds.put(R.id.txt_customer_name, 35);
        sViewsWithIds.put(R.id.txt_customer_address, 36);
        sViewsWithIds.put(R.id.view_notes, 37);
        sViewsWithIds.put(R.id.llOrderNotes, 38);
        sViewsWithIds.put(R.id.tvOrderNote, 39);
        sViewsWithIds.put(R.id.view_item, 40);
        sViewsWithIds.put(R.id.listProducts, 41);
        sViewsWithIds.put(R.id.tvSubtotal, 42);
        sViewsWithIds.put(R.id.listOrderPaymentSpilt, 43);
        sViewsWithIds.put(R.id.tvTotalLabel, 44);
        sViewsWithIds.put(R.id.tvTotal, 45);
        sViewsWithIds.put(R.id.llRemainingBalance, 46);
        sViewsWithIds.put(R.id.tvRemainingBalance, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 48-element array from the two tables in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not slot order: amount comes first
        // from slot 14, then btnBack from slot 4. Reordering these casts would put views in the
        // wrong fields or throw ClassCastException where the types differ.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[37]
            );
        // The root is kept privately and not exposed through the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both containers have the tag that mapBindings used to locate them cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops bit 0x1; the full pass requested below covers an
                // include change as well.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation into the include so its own flags are set too.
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
        // Read after the lock is released; the include keeps its own flags, so this can be true
        // while this binding's flags are zero.
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both observe with one lifecycle.
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the superclass; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.solderia.eats.delivery.databinding.NoInternetLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlError(com.solderia.eats.delivery.databinding.NoInternetLayoutBinding LlError, int fieldId) {
        // Only a BR._all change marks bit 0x1; returning true lets the base class schedule a
        // rebind.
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
            // Cleared first so a change arriving during the include's pass marks a new bit instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(llError);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): null
    flag mapping end*/
}
