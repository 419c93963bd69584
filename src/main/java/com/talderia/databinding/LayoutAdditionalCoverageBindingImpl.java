/*
 * Binds one coverage detail object to three text views under a ConstraintLayout root. The
 * constructor collects the views into a slot array, clears their tags and calls invalidateAll, so
 * the first binding pass always runs. setData (or setVariable) stores the object, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the lock, then
 * copies the carrier name, carrier id and policy holder name into the views. mDirtyFlags is the
 * state shared by the setters and the binding pass, and synchronized(this) guards it.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class LayoutAdditionalCoverageBindingImpl extends LayoutAdditionalCoverageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.update, 6);
        sViewsWithIds.put(R.id.remove, 7);
        sViewsWithIds.put(R.id.ll_carrier_insurer, 8);
        sViewsWithIds.put(R.id.carrierNameTV, 9);
        sViewsWithIds.put(R.id.insurerIDTV, 10);
        sViewsWithIds.put(R.id.policyHolderNameTv, 11);
        sViewsWithIds.put(R.id.ll_item_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAdditionalCoverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots (indices 0 to 12), so the largest slot in
        // sViewsWithIds, 12, has to stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAdditionalCoverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not in slot order; for
        // example, bindings[9] (carrierNameTV) is the second view argument. A local field count of
        // 0 means no observable fields are watched, so onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.carrierName.setTag(null);
        this.insurerID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policyHolderName.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the pass it schedules writes
        // to carrierName, insurerID and policyHolderName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones field initializer
                // and leaves exactly 0x2. A later setData ORs in 0x1, which gives 0x3.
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
        // Only id 3 is handled, the same id that setData reports to notifyPropertyChanged. Any
        // other id returns false and leaves mData as it was.
        if (3 == variableId) {
            setData((com.talderia.model.CobDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.CobDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setData during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talderia.model.CobDetail data = mData;
        java.lang.String dataOtherCarrierId = null;
        java.lang.String dataOtherCarrierName = null;
        java.lang.String dataOtherCarrierPolicyHolderName = null;

        // The mask 0x3 covers both bits, so a new object and invalidateAll both refresh all three
        // views. With data null, the three strings stay null and are passed to the views as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.otherCarrierId
                    dataOtherCarrierId = data.getOtherCarrierId();
                    // read data.otherCarrierName
                    dataOtherCarrierName = data.getOtherCarrierName();
                    // read data.otherCarrierPolicyHolderName
                    dataOtherCarrierPolicyHolderName = data.getOtherCarrierPolicyHolderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierName, dataOtherCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurerID, dataOtherCarrierId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyHolderName, dataOtherCarrierPolicyHolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
