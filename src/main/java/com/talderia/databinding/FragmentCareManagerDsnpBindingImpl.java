/*
 * Concrete binding for fragment_care_manager_dsnp that finds its views once and passes them to
 * FragmentCareManagerDsnpBinding. A static table assigns slots 1 to 11 to the view ids.
 * mapBindings fills an array of 12 slots from the root, and the private constructor casts each
 * slot into the parent's fields. Without variables or observed fields, the dirty flag just marks a
 * requested rebind, which executeBindings clears.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentCareManagerDsnpBindingImpl extends FragmentCareManagerDsnpBinding {

    /**
     * No included layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 11 ids fill slots 1 to 11. Adding an id means a new slot and a
        // larger array size in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.clCareManagerData, 2);
        sViewsWithIds.put(R.id.recyclerViewCareManagerData, 3);
        sViewsWithIds.put(R.id.clNotAssignedCareManager, 4);
        sViewsWithIds.put(R.id.imvNotAssignedCareManager, 5);
        sViewsWithIds.put(R.id.tvNotAssignedCareManagerTitle, 6);
        sViewsWithIds.put(R.id.tvNotAssignedCareManagerSubText, 7);
        sViewsWithIds.put(R.id.clAPIError, 8);
        sViewsWithIds.put(R.id.imvError, 9);
        sViewsWithIds.put(R.id.tvErrorTitle, 10);
        sViewsWithIds.put(R.id.tvErrorSubText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCareManagerDsnpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = 11 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with the table. For example, clAPIError is slot 8, so the first argument
     * is bindings[8], and tvNotAssignedCareManagerTitle, slot 6, comes last.
     */
    private FragmentCareManagerDsnpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout comes from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Reports pending work until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
