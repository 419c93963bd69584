/*
 * Connects the out-of-pocket fragment layout's views to the typed fields of
 * FragmentOutOfPocketBinding and tracks whether a rebind is pending. The static table gives each
 * view id an index. The public constructor has the library's mapBindings fill a 25-slot array from
 * the root's view tree, and the private constructor casts those slots into the parent's fields.
 * Rebind state lives in one dirty-flag long guarded by this object's monitor: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view, since no variables or observable fields are bound.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentOutOfPocketBindingImpl extends FragmentOutOfPocketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left out because it belongs to the root view, so ids take slots 1 through 24
        // and the array passed to mapBindings needs 25 entries. Adding an id here means updating
        // the count and the constructor casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.claimCard, 5);
        sViewsWithIds.put(R.id.claimsRecyclerview, 6);
        sViewsWithIds.put(R.id.note1CL, 7);
        sViewsWithIds.put(R.id.note1TV, 8);
        sViewsWithIds.put(R.id.note1, 9);
        sViewsWithIds.put(R.id.note3CL, 10);
        sViewsWithIds.put(R.id.note3TV, 11);
        sViewsWithIds.put(R.id.note3, 12);
        sViewsWithIds.put(R.id.note2CL, 13);
        sViewsWithIds.put(R.id.note2TV, 14);
        sViewsWithIds.put(R.id.note2, 15);
        sViewsWithIds.put(R.id.note4CL, 16);
        sViewsWithIds.put(R.id.note4TV, 17);
        sViewsWithIds.put(R.id.note4, 18);
        sViewsWithIds.put(R.id.noteMemberId, 19);
        sViewsWithIds.put(R.id.note5TV, 20);
        sViewsWithIds.put(R.id.note5, 21);
        sViewsWithIds.put(R.id.noOopCL, 22);
        sViewsWithIds.put(R.id.imageView1, 23);
        sViewsWithIds.put(R.id.noOop, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOutOfPocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest index in the table plus one; a smaller count would leave no slot for
        // index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOutOfPocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, so each cast
        // must match the view type at its slot. For example, slot 19 is noteMemberId and is cast
        // to ConstraintLayout, while slots 20 and 21 are TextViews. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind so the first executeBindings pass runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
