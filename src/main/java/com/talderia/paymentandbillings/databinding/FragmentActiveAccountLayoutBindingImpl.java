/*
 * Implements the active-account layout binding for a layout with no variables or expressions. The
 * static id table tells mapBindings which child views go in which slot of a six-entry array. The
 * constructor passes those slots to the parent fields, clears the binding tags and marks itself
 * dirty. Because nothing is bound, executeBindings only resets the dirty flag, which is what
 * hasPendingBindings reads.
 */
package com.talderia.paymentandbillings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.paymentandbillings.R;

public class FragmentActiveAccountLayoutBindingImpl extends FragmentActiveAccountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array. Slot 0 is the root, slot 1 is an
     * untagged inner LinearLayoutCompat with no id entry, and slots 2 to 5 are the views listed
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutM3pPremium, 2);
        sViewsWithIds.put(R.id.lockablenestedscroll, 3);
        sViewsWithIds.put(R.id.recyclerViewActive, 4);
        sViewsWithIds.put(R.id.layout_no_data, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentActiveAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings is the number of slots, indexes 0 to 5, that the constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActiveAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's root view, which is wrapped with
        // LayoutM3pPremiumVerbiageBinding.bind. If that slot is empty, null is passed instead.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.talderia.paymentandbillings.databinding.LayoutM3pPremiumVerbiageBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Binding tags are cleared once mapping is done, after which setRootTag ties the root to
        // this binding.
        this.mboundView1.setTag(null);
        this.rootCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks the binding dirty, and requestRebind schedules a call to
                // executeBindings.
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
        // No variables exist, so nothing is stored for any variableId.
        boolean variableSet = true;
        {
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all that is needed to make
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
