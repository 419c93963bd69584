/*
 * Binds one AuthReferral to the referral-details layout, writing its provider names, dates,
 * approved units, status text and status colour into six text views. The constructor finds the
 * views once through mapBindings. sViewsWithIds gives slots 7 to 15 to views that are only
 * referenced, and the remaining slots hold the views that receive values. setData and
 * invalidateAll share one dirty-flag word with executeBindings, always under synchronized(this).
 * The setters set bits and request a rebind; executeBindings takes and clears those bits before it
 * touches any view.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentAuthReferDetailsBindingImpl extends FragmentAuthReferDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null here and looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each referenced-only view id to a fixed slot in the bindings array; slots 7 to 15 come
     * from these ids, slots 0 to 6 are the views that take bound values, and all 16 fit the size
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainCL, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat, 9);
        sViewsWithIds.put(R.id.ll_unit, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.bottomLLC, 12);
        sViewsWithIds.put(R.id.chat, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.call, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView2 to mboundView6 are fixed from slots 2 to 6 in the constructor and written only
     * in executeBindings; slot 1 goes to the inherited status field instead.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentAuthReferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 16 slots; it runs before the private
        // constructor so one array can feed both the super call and the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAuthReferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange returning false; the slot casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is set to null once its slot has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Overwrites the field initializer's all-ones value with 0x2, so the first executeBindings
        // passes the 0x3 check and writes every view even before setData, sending nulls while
        // mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // satisfies the same 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setData passes to notifyPropertyChanged; a value of another type
        // for it fails the cast with ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setData((com.talderia.model.auth_refer.AuthReferral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.auth_refer.AuthReferral Data) {
        // mData is written before the dirty bit is set, so a pass that sees 0x1 reads this object;
        // null is accepted and makes the next pass send null to every bound setter.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; a setData call during the pass sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talderia.model.auth_refer.ToProvider dataGetToProvider = null;
        java.lang.String dataDisplayEffectiveDate = null;
        com.talderia.model.auth_refer.AuthReferral data = mData;
        java.lang.String dataDisplayStatusColor = null;
        java.lang.String dataDisplayEndDate = null;
        java.lang.String dataDisplayStatus = null;
        java.lang.String androidxDatabindingViewDataBindingIfDataGetToProviderNullDataGetToProviderGetProviderName1 = null;
        java.lang.String dataGetApprovedUnits = null;
        java.lang.String dataGetFromProviderProviderName = null;
        com.talderia.model.auth_refer.FromProvider dataGetFromProvider = null;

        // Mask 0x3 covers both flags. Example: after setData alone flags are 0x1, 0x1 & 0x3 = 1,
        // so values are read; flags of 0 skip both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every local stays null, and both provider-name ternaries then
                // yield null too.
                if (data != null) {
                    // read data.displayStatusColor()
                    dataDisplayStatusColor = data.displayStatusColor();
                    // read data.displayStatus()
                    dataDisplayStatus = data.displayStatus();
                    // read data.displayEndDate()
                    dataDisplayEndDate = data.displayEndDate();
                    // read data.getToProvider()
                    dataGetToProvider = data.getToProvider();
                    // read data.displayEffectiveDate()
                    dataDisplayEffectiveDate = data.displayEffectiveDate();
                    // read data.getApprovedUnits()
                    dataGetApprovedUnits = data.getApprovedUnits();
                    // read data.getFromProvider()
                    dataGetFromProvider = data.getFromProvider();
                }


                // read (data.getToProvider()) != null) ? (data.getToProvider().getProviderName()) : null
                androidxDatabindingViewDataBindingIfDataGetToProviderNullDataGetToProviderGetProviderName1 = ((dataGetToProvider) != null) ? (dataGetToProvider.getProviderName()) : null;
                // read data.getFromProvider() != null ? data.getFromProvider().getProviderName(): null
                dataGetFromProviderProviderName = (dataGetFromProvider != null) ? dataGetFromProvider.getProviderName() : null;
        }
        // Same mask as the read step, so views are written exactly when values were just read;
        // otherwise they keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingIfDataGetToProviderNullDataGetToProviderGetProviderName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetFromProviderProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDisplayEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDisplayEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetApprovedUnits);
            // The status colour is applied before the status text, both taken from the same data
            // snapshot.
            com.talderia.utils.HelperKt.setTextColor(this.status, dataDisplayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataDisplayStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
