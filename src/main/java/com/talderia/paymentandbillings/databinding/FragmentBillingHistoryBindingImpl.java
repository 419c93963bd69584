/*
 * Binds the billing history layout's views into typed fields and has no data variables. A static
 * table maps eleven view ids to slots 2 through 12 of a thirteen-slot array. The public
 * constructor fills that array from the root view, and the private constructor passes the slots,
 * cast to their widget types, up to the parent class. Because executeBindings has no expressions
 * to evaluate, a rebind only raises and then clears a dirty flag. invalidateAll runs at the end of
 * construction, so every new instance schedules one rebind.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.paymentandbillings.R;

public class FragmentBillingHistoryBindingImpl extends FragmentBillingHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table: the root and billingLayout views are found through
        // their binding tags instead, which is why the id-mapped views start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutM3pPremium, 2);
        sViewsWithIds.put(R.id.lockablenestedscroll, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_period, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layout_no_data, 8);
        sViewsWithIds.put(R.id.btn_export_pdf, 9);
        sViewsWithIds.put(R.id.previous, 10);
        sViewsWithIds.put(R.id.actPage, 11);
        sViewsWithIds.put(R.id.next, 12);
    }

    public FragmentBillingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 must exceed the largest slot, 12, or mapBindings has no room for the
        // view mapped from R.id.next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBillingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (bindings[2] != null) ? LayoutM3pPremiumVerbiageBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the two tagged
        // views.
        this.billingLayout.setTag(null);
        this.rootCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, and any nonzero value counts as
                // pending in hasPendingBindings; requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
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
            // Clearing the flag is the whole rebind, since no bound expressions exist in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
