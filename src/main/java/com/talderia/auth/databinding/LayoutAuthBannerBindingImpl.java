/*
 * Implements the auth banner binding for a layout with no binding expressions. A static table maps
 * each view ID to a slot in the array that mapBindings fills from the inflated tree, and the
 * private constructor hands those slots to the base class in its field order. The dirty flag
 * starts with every bit set, is reset to a single bit by invalidateAll and is cleared by
 * executeBindings, so hasPendingBindings reports true between an invalidation and the next binding
 * pass.
 */
package com.talderia.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.auth.R;

public class LayoutAuthBannerBindingImpl extends LayoutAuthBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root CardView, and the IDs below take slots 1 to 17, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCL, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.scview, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.shotTitle, 5);
        sViewsWithIds.put(R.id.svExpend, 6);
        sViewsWithIds.put(R.id.llcContent, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.llcBtn, 10);
        sViewsWithIds.put(R.id.btn1, 11);
        sViewsWithIds.put(R.id.btn2, 12);
        sViewsWithIds.put(R.id.btn5, 13);
        sViewsWithIds.put(R.id.llcBtn1, 14);
        sViewsWithIds.put(R.id.btn3, 15);
        sViewsWithIds.put(R.id.btn4, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutAuthBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals slot 0 plus the 17 entries in sViewsWithIds; adding a view to the table needs
        // this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutAuthBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: for
        // example, btn5 is slot 13 but is the fifth argument, while btn3 and btn4 come from slots
        // 15 and 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root CardView's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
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
        // Returns true for any variable ID, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
