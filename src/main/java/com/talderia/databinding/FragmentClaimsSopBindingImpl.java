/*
 * Builds the statement-of-payment binding from an inflated view tree and keeps the dirty-flag
 * cycle running with nothing to bind. mapBindings walks the tree once, putting the root in slot 0
 * and each view listed in sViewsWithIds in its own slot. The private constructor casts those slots
 * into the superclass fields. It then sets the single dirty flag and requests a rebind;
 * executeBindings clears the flag, and hasPendingBindings reports true only until then.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

/**
 * Binds fragment_claims_sop. The layout has no variables, so executeBindings only clears the dirty
 * flags.
 */
public class FragmentClaimsSopBindingImpl extends FragmentClaimsSopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings, covering slots 1 to 13. Slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.memberNameLogo, 2);
        sViewsWithIds.put(R.id.memberName, 3);
        sViewsWithIds.put(R.id.claimsNestedScrollView, 4);
        sViewsWithIds.put(R.id.claimLayout, 5);
        sViewsWithIds.put(R.id.totalClaims, 6);
        sViewsWithIds.put(R.id.exportPdfButton, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.previous, 9);
        sViewsWithIds.put(R.id.actPage, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.noClaimLayout, 12);
        sViewsWithIds.put(R.id.noClaim, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClaimsSopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentClaimsSopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so the slots are read out of sequence: actPage comes from
        // slot 10, cardView from slot 1, rootCL from slot 0 and totalClaims from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // There is no separate root field here because rootCL already refers to slot 0. Its layout
        // tag is cleared before setRootTag attaches this binding to the root.
        this.rootCL.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor reaches this before any executeBindings call, replacing the
                // initial all-ones value with this layout's single flag.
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
            // Nothing is stored, and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // localFieldCount is 0, so no observable field is registered and this method never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock that invalidateAll uses. With no bound
            // expressions, nothing follows them.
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
