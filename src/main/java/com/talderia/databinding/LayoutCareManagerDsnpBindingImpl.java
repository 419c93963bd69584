/*
 * Binds a care-manager layout that has no data variables: mapBindings gathers the root
 * ConstraintLayout and eight id-tagged TextViews into a nine-slot array, and the private
 * constructor hands them to the superclass in its parameter order. A single dirty bit is set on
 * construction and by invalidateAll, which also schedules a rebind. executeBindings then only
 * clears that bit, because no view reads any data, so hasPendingBindings turns false after the
 * first pass.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutCareManagerDsnpBindingImpl extends LayoutCareManagerDsnpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids use slots 1 to 8, which is why mapBindings below is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cmNameTv, 1);
        sViewsWithIds.put(R.id.cmName, 2);
        sViewsWithIds.put(R.id.emailTv, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.phoneTv, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.cmProgramTv, 7);
        sViewsWithIds.put(R.id.tvProgramName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCareManagerDsnpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCareManagerDsnpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 2
        // (R.id.cmName) and the second is slot 1 (R.id.cmNameTv).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // from that view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so the pass only resets the flags; clearing them
            // under the lock is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
