/*
 * Concrete binding for tooltip_textview that copies the message variable into the TextView held in
 * slot 1, under a FrameLayout root held in slot 0. setMessage and invalidateAll set bits in
 * mDirtyFlags under the instance lock and schedule a rebind. executeBindings takes and clears
 * those bits atomically, then sets the text if either bit was set. Bit 0 (0x1) means message
 * changed and bit 1 (0x2) means invalidate all.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TooltipTextviewBindingImpl extends TooltipTextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone. Both bound views come from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TooltipTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TooltipTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The tags that mapBindings used are cleared after the views are captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies the current message, null if none was
        // set.
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORing keeps any pending invalidate-all bit. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the binding variable id of message
        notifyPropertyChanged(6);
        // Only schedules executeBindings; the text is not set synchronously here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because bit 0x2 alone satisfies the 0x3
                // check in executeBindings.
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
        if (6 == variableId) {
            // A non-String value fails this cast.
            setMessage((String) variable);
        }
        else {
            // Any other id is left for the caller to handle, signalled by false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setMessage either lands in
            // this pass or leaves a new bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Message = mMessage;
        // For example, after setMessage("Hi") the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // TextView gets "Hi". With flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Message);
        }
    }
    /**
     * Starts as all ones, then is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
