/*
 * Binds a layout of thirteen view slots into the base binding's fields and tracks a single dirty
 * flag that marks a rebind as pending. The static id table tells mapBindings which array slot each
 * view id fills. The private constructor casts each slot into place, clears the container tag and
 * calls invalidateAll. No variable or observable field is bound, so executeBindings only clears
 * the flag.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class LayoutOopPbBindingImpl extends LayoutOopPbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 has no entry here,
        // so the twelve ids cover slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inNetwork, 1);
        sViewsWithIds.put(R.id.ivTooltip, 2);
        sViewsWithIds.put(R.id.clProgressBar, 3);
        sViewsWithIds.put(R.id.materialCard, 4);
        sViewsWithIds.put(R.id.inNetworkProgressBar, 5);
        sViewsWithIds.put(R.id.inNetworkMax, 6);
        sViewsWithIds.put(R.id.inNetworkSpent, 7);
        sViewsWithIds.put(R.id.inNetworkRemaining, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.NoDataLabel, 10);
        sViewsWithIds.put(R.id.viewSeparator, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public LayoutOopPbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the highest index in the id table is 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOopPbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the id table; for example, slot 10 is NoDataLabel and slot 12 is
        // recyclerView. A cast that does not match the inflated view's type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.talderia.ui.claims.out_of_pocket.oopprogressbar.CustomProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            );
        this.clContainer.setTag(null);
        setRootTag(root);
        // Marks bindings as pending right after setup, so the first rebind request is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are guarded by this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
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
        // This layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor narrows it to 0x1. Zero
     * means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
