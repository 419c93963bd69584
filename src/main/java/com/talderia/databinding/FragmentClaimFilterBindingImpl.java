/*
 * Binds the claim-filter layout by filling a 17-slot view array through mapBindings and passing 16
 * of those slots to the parent's view fields. Slot 0, the root ConstraintLayout, is kept
 * privately. There are no variables or observable fields, so one dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Changing the layout means keeping the id table, the array size and the constructor
 * casts in step.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentClaimFilterBindingImpl extends FragmentClaimFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 16 because slot 0 is reserved for the root view found by
        // mapBindings.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.typeOfServiceTextInputLayout, 4);
        sViewsWithIds.put(R.id.typeOfServiceAutoComplete, 5);
        sViewsWithIds.put(R.id.patientNameTextInputLayout, 6);
        sViewsWithIds.put(R.id.patientNameAutoComplete, 7);
        sViewsWithIds.put(R.id.startDateTextInputLayout, 8);
        sViewsWithIds.put(R.id.startDate, 9);
        sViewsWithIds.put(R.id.endDateTextInputLayout, 10);
        sViewsWithIds.put(R.id.endDate, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.statusInputLayout, 13);
        sViewsWithIds.put(R.id.statusAutoComplete, 14);
        sViewsWithIds.put(R.id.apply, 15);
        sViewsWithIds.put(R.id.reset, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentClaimFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus the root in slot 0, so the array must grow whenever an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentClaimFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not the slot numbers. For
        // example, apply is slot 15 but the second argument, and endDate is slot 11 but the third.
        // Local field count 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.AutoCompleteTextView) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Slot 0 is the root view. It is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only resets the flag, because no expressions write values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
