/*
 * Concrete binding for fragment_dsnp_resources_support: it fills the parent's view fields and runs
 * an empty rebind cycle. A static table gives each view id a slot. mapBindings walks the tree once
 * into a 12-slot array, and the constructor hands those slots to the parent. The only state is a
 * dirty flag guarded by this object's lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without evaluating anything.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentDsnpResourcesSupportBindingImpl extends FragmentDsnpResourcesSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root ScrollView, so ids take 1
        // through 11 and the array needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewCommunityServices, 1);
        sViewsWithIds.put(R.id.container_community_service, 2);
        sViewsWithIds.put(R.id.tv_title_community_services, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.ll_table, 5);
        sViewsWithIds.put(R.id.btn_community_services, 6);
        sViewsWithIds.put(R.id.cardViewFindFood, 7);
        sViewsWithIds.put(R.id.container_find_food, 8);
        sViewsWithIds.put(R.id.tv_title_find_food, 9);
        sViewsWithIds.put(R.id.btn_community_food_bank, 10);
        sViewsWithIds.put(R.id.tv_disclaimer, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public FragmentDsnpResourcesSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids above. sIncludes is null because no
        // layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDsnpResourcesSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above. For example,
        // btn_community_food_bank was put at 10, so bindings[10] becomes btnCommunityFoodBank. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag links root to this binding.
        this.boundScrollView.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, setting every bit. This
        // call then replaces that with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; 1 is the only bit this binding ever
                // sets.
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
        // Accepts any id and stores nothing, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
