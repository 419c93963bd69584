/*
 * A concrete binding for fragment_benefits_overview that locates each view once and holds no bound
 * variables. A static table maps 36 view ids to slots 1 to 36. The public constructor has
 * mapBindings walk the tree into a 37-slot array. The private constructor then casts each slot to
 * its view type and passes them in the parent's parameter order. Rebinding state is one dirty-flag
 * word guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it, because nothing is copied into
 * the views.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentBenefitsOverviewBindingImpl extends FragmentBenefitsOverviewBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is that view's slot in the bindings array; slot 0 is
        // left for the root. For example, R.id.header maps to 3, and the private constructor reads
        // bindings[3] as the header TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.membersCL, 4);
        sViewsWithIds.put(R.id.memberTitle, 5);
        sViewsWithIds.put(R.id.membersRecyclerView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.llMedical, 8);
        sViewsWithIds.put(R.id.tvMedical, 9);
        sViewsWithIds.put(R.id.tvPediatricVision, 10);
        sViewsWithIds.put(R.id.detailsCL, 11);
        sViewsWithIds.put(R.id.detailsCV, 12);
        sViewsWithIds.put(R.id.detailsTitle, 13);
        sViewsWithIds.put(R.id.detailsRecyclerView, 14);
        sViewsWithIds.put(R.id.detailsExpandRecyclerView, 15);
        sViewsWithIds.put(R.id.llPediatricVision, 16);
        sViewsWithIds.put(R.id.cvVisionCare, 17);
        sViewsWithIds.put(R.id.cvVisionCareDetail, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.tvVisionDescription, 20);
        sViewsWithIds.put(R.id.cvVisionInfo, 21);
        sViewsWithIds.put(R.id.tvWebsite, 22);
        sViewsWithIds.put(R.id.rvVisionData, 23);
        sViewsWithIds.put(R.id.clFindCareButtonLayout, 24);
        sViewsWithIds.put(R.id.llDavisButton, 25);
        sViewsWithIds.put(R.id.tvTappingDesc, 26);
        sViewsWithIds.put(R.id.cvNumber, 27);
        sViewsWithIds.put(R.id.cvHorizon, 28);
        sViewsWithIds.put(R.id.tvHorizon, 29);
        sViewsWithIds.put(R.id.tvPhoneNumber, 30);
        sViewsWithIds.put(R.id.tvDisclaimerTitle, 31);
        sViewsWithIds.put(R.id.tvDisclaimerDescription, 32);
        sViewsWithIds.put(R.id.noDataLayout, 33);
        sViewsWithIds.put(R.id.imageView1, 34);
        sViewsWithIds.put(R.id.noOop, 35);
        sViewsWithIds.put(R.id.whatsCovered, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 37 is the array size: one slot for the root plus the 36 ids in sViewsWithIds. Putting a new
     * id at slot 37 without raising this number would index past the array.
     */
    public FragmentBenefitsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of numeric order because the arguments follow the parent's parameter
     * order. For example, its first parameter, clFindCareButtonLayout, comes from bindings[24].
     * Each cast must match the view type at its slot, or construction throws ClassCastException.
     * The leading 0 means no local fields are observed.
     */
    private FragmentBenefitsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first rebind sees a fully built object.
        // The field initializer has already set all flag bits; this narrows them to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so it cannot interleave with the clearing in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variable fields, so the object is dropped and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no expressions or variables are written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
