/*
 * Holds a data-binding class for a layout that declares no variables and observes no fields, so
 * its job is only to find the layout's views and hand them to the superclass. The public
 * constructor has mapBindings walk the view tree and fill a 19-slot array, using the static
 * id-to-slot table. The private constructor passes each slot to the superclass and keeps the root.
 * After that a single dirty flag is the only shared state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentBenefitsSearchBindingImpl extends FragmentBenefitsSearchBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its index in the bindings array; index 0 is the root, so
        // the ids take 1 to 18 and the array needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.cvWC, 2);
        sViewsWithIds.put(R.id.tvWC, 3);
        sViewsWithIds.put(R.id.cvWNC, 4);
        sViewsWithIds.put(R.id.viewWNCTop, 5);
        sViewsWithIds.put(R.id.tvWNC, 6);
        sViewsWithIds.put(R.id.cvPCP, 7);
        sViewsWithIds.put(R.id.memberTV, 8);
        sViewsWithIds.put(R.id.member, 9);
        sViewsWithIds.put(R.id.planTV, 10);
        sViewsWithIds.put(R.id.plan, 11);
        sViewsWithIds.put(R.id.planEffectiveDateTV, 12);
        sViewsWithIds.put(R.id.planEffectiveDate, 13);
        sViewsWithIds.put(R.id.ageTV, 14);
        sViewsWithIds.put(R.id.age, 15);
        sViewsWithIds.put(R.id.currentPcpTV, 16);
        sViewsWithIds.put(R.id.currentPcp, 17);
        sViewsWithIds.put(R.id.buttonChangePCP, 18);
    }
    /**
     * The layout's root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBenefitsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed to mapBindings must be one more than the highest slot in sViewsWithIds
        // (18); a smaller size would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is none here. The views follow the
        // parameter order of the superclass constructor, and each index comes from sViewsWithIds,
        // e.g. bindings[15] is R.id.age and bindings[18] is R.id.buttonChangePCP.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. requestRebind is called after the lock is released,
                // so the rebind is not requested while this monitor is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
