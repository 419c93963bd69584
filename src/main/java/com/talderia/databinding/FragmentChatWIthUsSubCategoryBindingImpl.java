/*
 * Concrete binding for the sub-category layout. Its constructor walks the inflated tree once,
 * placing views into a nine-slot array via the id-to-slot table. It passes those slots to the base
 * constructor, then marks the binding dirty so one rebind is scheduled. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange ignore their arguments.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentChatWIthUsSubCategoryBindingImpl extends FragmentChatWIthUsSubCategoryBinding {

    /**
     * No included layout is tracked here; the toolbar is instead found by id and wrapped with
     * FragmentToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 being the root. For
        // example, the view with id rv_chat_with_us lands in slot 8 and becomes rvChatWithUs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.info_top_block, 2);
        sViewsWithIds.put(R.id.cwu_info_icon, 3);
        sViewsWithIds.put(R.id.cwu_close_icon, 4);
        sViewsWithIds.put(R.id.cwu_info_detail_tv, 5);
        sViewsWithIds.put(R.id.cwu_subcat_description_tv, 6);
        sViewsWithIds.put(R.id.cwu_subcat_cv, 7);
        sViewsWithIds.put(R.id.rv_chat_with_us, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatWIthUsSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChatWIthUsSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. Slots are passed in field order, so slot 4 comes first as
        // cwuCloseIcon. The toolbar binding is built from slot 1, or left null if no view filled
        // that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[1]!=null) ? com.talderia.databinding.FragmentToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, where later lookups on the same view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // No variable exists for this layout, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
