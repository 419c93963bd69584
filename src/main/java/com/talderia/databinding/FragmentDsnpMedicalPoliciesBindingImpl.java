/*
 * Concrete binding for fragment_dsnp_medical_policies with no variables or expressions, so it only
 * wires views and tracks a dirty flag. The constructor runs mapBindings to collect views into an
 * array of 11 slots and passes them to the superclass. It then tags the root and schedules a first
 * pass, and executeBindings just clears the flag.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentDsnpMedicalPoliciesBindingImpl extends FragmentDsnpMedicalPoliciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root ScrollView
        // and clRoot, are not listed here and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeMedicalPoliciesError, 2);
        sViewsWithIds.put(R.id.clMedicalPolicies, 3);
        sViewsWithIds.put(R.id.cvHorizonNJTotalCareMedicalPolicies, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.cvSurgicalImplantableMedicalPolicies, 6);
        sViewsWithIds.put(R.id.tvContentFirstParagraph, 7);
        sViewsWithIds.put(R.id.tvContentSecondParagraph, 8);
        sViewsWithIds.put(R.id.ll_table, 9);
        sViewsWithIds.put(R.id.tvContentThirdParagraph, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDsnpMedicalPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDsnpMedicalPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (bindings[2] != null) ? LayoutDsnpMedicalPoliciesErrorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other use. The root ScrollView gets the same treatment just below.
        this.clRoot.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it from
        // the view.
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
            // Accepts any id without storing anything, since this binding has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass. Afterwards hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a bind is pending from construction. invalidateAll narrows it
     * to 1 and executeBindings clears it, both while holding the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
