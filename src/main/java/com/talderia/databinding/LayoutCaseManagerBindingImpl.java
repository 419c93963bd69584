/*
 * Generated binding for the case-manager layout with one variable, data: mapBindings collects the
 * root and eight id-tagged TextViews into nine slots, and the private constructor passes them up
 * in the superclass parameter order. setVariable routes variable id 3 to setData, which only
 * stores the CaseSummaries value; no flag is set and no rebind is requested there. invalidateAll
 * sets a dirty bit and schedules a rebind, and executeBindings just clears the bits, since no view
 * reads data.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutCaseManagerBindingImpl extends LayoutCaseManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cmNameTv, 1);
        sViewsWithIds.put(R.id.cmName, 2);
        sViewsWithIds.put(R.id.emailTv, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.phoneTv, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.cmProgramTv, 7);
        sViewsWithIds.put(R.id.cmProgram, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCaseManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCaseManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument (cmProgram) comes from slot 8 and the fourth (cmProgramTv) from slot
        // 7, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the bit the mapping comment lists as data;
                // executeBindings clears it again.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a CaseSummaries, while null passes through.
        if (3 == variableId) {
            setData((com.talderia.model.CaseSummaries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.CaseSummaries Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings return false once
            // this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): data
    flag mapping end*/
}
