/*
 * Concrete binding for select_member_popup_item_list, which has no variables or expressions, so
 * binding only tracks and clears a pending flag. mapBindings fills two slots: the ll_parent id
 * registered in the static block goes to slot 1, and slot 0 becomes the ScrollView. Dirty state
 * sits in mDirtyFlags under the instance lock, and executeBindings simply clears it.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class SelectMemberPopupItemListBindingImpl extends SelectMemberPopupItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where mapBindings will place the view with id ll_parent.
        sViewsWithIds.put(R.id.ll_parent, 1);
    }

    public SelectMemberPopupItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectMemberPopupItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            );
        // Clearing the tag that mapBindings relied on leaves the ScrollView's tag free after
        // binding.
        this.svParent.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags go from all ones to 0x1, and
        // hasPendingBindings stays true until executeBindings clears them.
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
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no change is ever acted on.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
