/*
 * Binds the fragment_forms layout and fills the superclass view fields from a single pass over the
 * view tree. mapBindings fills a 7-slot array: slot 0 is the root NestedScrollView, and slots 1–6
 * come from the id-to-slot table built in the static block. With no variables or observed fields,
 * a rebind only clears the dirty flag.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talderia.R;

public class FragmentFormsBindingImpl extends FragmentFormsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this); non-zero means
     * executeBindings still has to run.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentFormsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the root slot plus the six ids registered in sViewsWithIds; adding an id to that
        // table means raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFormsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the slot given in the static block; for example, btn_horizon_com is
        // registered at 6, so objArr[6] becomes btnHorizonCom.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[6], (MaterialCardView) objArr[3], (LinearLayout) objArr[1], (TextView) objArr[2], (RecyclerView) objArr[4], (TextView) objArr[5]);
        // Starts with all bits set; the invalidateAll call below narrows it to 1.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        // Clears any tag on the root before setRootTag stores this binding on view.
        nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one rebind bit, then requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because there are no observable fields whose change should trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to views, so a rebind only resets the flags; after
            // this, hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Runs once when the class loads, before any constructor, so the table is ready when
        // mapBindings reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.forms_container, 1);
        sparseIntArray.put(R.id.forms_header_text, 2);
        sparseIntArray.put(R.id.container_rv_forms, 3);
        sparseIntArray.put(R.id.rv_forms, 4);
        sparseIntArray.put(R.id.tv_footer_forms, 5);
        sparseIntArray.put(R.id.btn_horizon_com, 6);
    }
}
