/*
 * Data-binding implementation that hands sixteen id-tagged views, plus the root, to the superclass
 * constructor and tracks a single dirty flag. The public constructor runs mapBindings to fill a
 * 17-slot array. The private constructor casts each slot to its view type, clears the root's tag,
 * registers this binding on the root and calls invalidateAll. invalidateAll sets the flag and
 * requests a rebind; executeBindings later clears it under the same lock that hasPendingBindings
 * reads.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

/**
 * Binds fragment_claims_filter_sop. The layout has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentClaimsFilterSopBindingImpl extends FragmentClaimsFilterSopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // numbers run 1 to 16 and mapBindings is asked for 17 slots. Moving an entry here means
        // the matching cast in the private constructor must move too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.apply, 2);
        sViewsWithIds.put(R.id.endDate, 3);
        sViewsWithIds.put(R.id.endDateTextInputLayout, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.patientNameAutoComplete, 6);
        sViewsWithIds.put(R.id.patientNameTextInputLayout, 7);
        sViewsWithIds.put(R.id.reset, 8);
        sViewsWithIds.put(R.id.startDate, 9);
        sViewsWithIds.put(R.id.startDateTextInputLayout, 10);
        sViewsWithIds.put(R.id.topAppBar, 11);
        sViewsWithIds.put(R.id.typeOfServiceAutoComplete, 12);
        sViewsWithIds.put(R.id.typeOfServiceAutoCompleteBraven, 13);
        sViewsWithIds.put(R.id.typeOfServiceTextInputLayout, 14);
        sViewsWithIds.put(R.id.typeOfServiceTextInputLayoutBraven, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClaimsFilterSopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any constructor body, because this(...) needs the filled array
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClaimsFilterSopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer carries layout data. setRootTag then stores
        // this binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in the mapping at the end. The lock makes this write
                // visible to executeBindings and hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are defined for this layout; the method returns true for any id and
        // keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a concurrent invalidateAll is either
            // consumed now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
