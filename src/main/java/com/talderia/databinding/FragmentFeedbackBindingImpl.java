/*
 * Concrete binding for the fragment_feedback layout. It walks the inflated tree once to collect
 * the root and twenty identified views into an array, then passes them, cast and reordered, to the
 * abstract parent. The layout has no variables or observed fields, so rebinding only sets and
 * clears mDirtyFlags. invalidateAll marks the binding dirty and schedules a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether that has happened yet.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 1 to 20 hold these views and slot 0
        // holds the root, giving the size 21 used below.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.header_heading_tv, 2);
        sViewsWithIds.put(R.id.send_btn, 3);
        sViewsWithIds.put(R.id.smile_icon_heading_tv, 4);
        sViewsWithIds.put(R.id.smile_icon_container, 5);
        sViewsWithIds.put(R.id.smile1, 6);
        sViewsWithIds.put(R.id.smile2, 7);
        sViewsWithIds.put(R.id.smile3, 8);
        sViewsWithIds.put(R.id.smile4, 9);
        sViewsWithIds.put(R.id.smile5, 10);
        sViewsWithIds.put(R.id.feed_back_heading_tv, 11);
        sViewsWithIds.put(R.id.mess_txt, 12);
        sViewsWithIds.put(R.id.ivCountUpdate, 13);
        sViewsWithIds.put(R.id.shot_desc_tv, 14);
        sViewsWithIds.put(R.id.phone_number_container, 15);
        sViewsWithIds.put(R.id.feedback_first_phone_tv, 16);
        sViewsWithIds.put(R.id.tv_toll_free_number, 17);
        sViewsWithIds.put(R.id.feedback_second_phone_tv, 18);
        sViewsWithIds.put(R.id.feedback_third_phone_tv, 19);
        sViewsWithIds.put(R.id.desc_email_us_tv, 20);
    }

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 21-slot array from one walk of root, and the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's parameters: close comes from
        // slot 1, container from slot 0 and descEmailUsTv from slot 20.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Removes the root tag that mapBindings used, then setRootTag links this binding to root
        // for later lookups; invalidateAll schedules the first rebind.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because any nonzero value is treated as pending.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind; no local fields were
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view; clearing the flags only makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
