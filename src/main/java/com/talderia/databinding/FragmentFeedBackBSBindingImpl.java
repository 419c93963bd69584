/*
 * Concrete binding for the fragment_feed_back_b_s layout: one tree walk finds the root and nine
 * identified views, and the private constructor hands them to the abstract parent. The layout has
 * no variables or observed fields, so the rebind cycle only moves mDirtyFlags between set and
 * clear. invalidateAll sets a dirty bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentFeedBackBSBindingImpl extends FragmentFeedBackBSBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so nine ids need an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_heading_tv, 1);
        sViewsWithIds.put(R.id.bs_devider, 2);
        sViewsWithIds.put(R.id.bs_content_tv, 3);
        sViewsWithIds.put(R.id.bs_radiobutton, 4);
        sViewsWithIds.put(R.id.positive_radiobutton, 5);
        sViewsWithIds.put(R.id.negative_radiobutton, 6);
        sViewsWithIds.put(R.id.mess_txt, 7);
        sViewsWithIds.put(R.id.ivCountUpdate, 8);
        sViewsWithIds.put(R.id.bs_send_button, 9);
    }

    public FragmentFeedBackBSBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 10-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBSBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: for example, bsContentTv
        // comes from slot 3 and bsHeadingTv from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the tag that marked the root for mapBindings, then setRootTag attaches this
        // binding to root so a later lookup on that view finds it.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run by now, so this replaces the all-ones
                // start value with a single bit; any nonzero value counts as pending.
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
        // Every variable id is accepted and nothing is stored, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no rebind is requested; 0 local fields were registered in the constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated and no view is written; zeroing the flags keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
