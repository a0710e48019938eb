/*
 * Fills in the views of the fragemnt_new_order binding for a layout that binds no variables or
 * expressions. The public constructor runs mapBindings once to collect the root and every
 * id-mapped view into a 13-slot array. The private constructor then casts each slot to its field
 * type and passes them up. Because nothing is bound, the dirty-flag bookkeeping only records
 * whether executeBindings has run since the last invalidateAll.
 */
package com.solderia.eats.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solderia.eats.delivery.R;

public class FragemntNewOrderBindingImpl extends FragemntNewOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content1, 1);
        sViewsWithIds.put(R.id.content2, 2);
        sViewsWithIds.put(R.id.tvOrderId, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tvResName, 6);
        sViewsWithIds.put(R.id.tvResAddress, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.tvBuyerName, 9);
        sViewsWithIds.put(R.id.tvDeliveryAddress1, 10);
        sViewsWithIds.put(R.id.btnDeclineOrder, 11);
        sViewsWithIds.put(R.id.btnConfirmOrder, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragemntNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragemntNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnConfirmOrder comes
        // first and reads slot 12 because R.id.btnConfirmOrder maps to 12; the 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[12]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[9]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[10]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[8]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[3]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[7]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[6]
            , (com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, then setRootTag stores this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation, because the flags start with every bit set and invalidateAll
            // sets them to 0x1, until executeBindings clears them; the read takes the same lock as
            // the writes.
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
        // There are no expressions to evaluate, so the pass only resets the flags, making
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
