/*
 * Data binding for a layout whose root is a ScrollView with twenty-one child views picked out by
 * id. The static map gives each id a slot in the array that mapBindings fills; the private
 * constructor reads the slots and hands the views to the superclass. The layout declares no
 * variables or observable fields, so binding only tracks whether a pass is pending: invalidateAll
 * sets one dirty bit and asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentHorizonExtraBenefitsCardBindingImpl extends FragmentHorizonExtraBenefitsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, and the ids take slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMainContent, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_sub_description, 3);
        sViewsWithIds.put(R.id.ll_table, 4);
        sViewsWithIds.put(R.id.tb_row1, 5);
        sViewsWithIds.put(R.id.tb_row2, 6);
        sViewsWithIds.put(R.id.tb_row3, 7);
        sViewsWithIds.put(R.id.tb_row4, 8);
        sViewsWithIds.put(R.id.tb_row5, 9);
        sViewsWithIds.put(R.id.cardViewWorkingHours, 10);
        sViewsWithIds.put(R.id.ll_working_hours, 11);
        sViewsWithIds.put(R.id.tv_available_at, 12);
        sViewsWithIds.put(R.id.tv_contact, 13);
        sViewsWithIds.put(R.id.tv_available_at_phone_no, 14);
        sViewsWithIds.put(R.id.tv_weekdays, 15);
        sViewsWithIds.put(R.id.tv_description2, 16);
        sViewsWithIds.put(R.id.cardViewExtraBenefitsCTA, 17);
        sViewsWithIds.put(R.id.container_find_food, 18);
        sViewsWithIds.put(R.id.tv_access_info, 19);
        sViewsWithIds.put(R.id.btn_extra_benefits_cards, 20);
        sViewsWithIds.put(R.id.tv_disclaimer, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHorizonExtraBenefitsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the root slot plus the highest index put into sViewsWithIds, which is
        // 21. It must cover every index used here, or the reads in the private constructor would
        // not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHorizonExtraBenefitsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing is observed. Views go to the superclass
        // by array index, not in map order: the MaterialButton comes first from slot 20, then the
        // CardView from slot 17.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TableLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView, then records this binding on the root view passed
        // in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs one binding pass. Because executeBindings
        // only resets the flags, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any bit is set. After construction that means until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout has no variables
        // to hold the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. This initializer runs once the super constructor returns, and the
     * constructor's invalidateAll then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
