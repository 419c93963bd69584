/*
 * Binds one ChatItem's message into the TextView of the system chat row. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings, run later by the binding framework, takes the
 * bits under the object's lock and writes the text.
 */
package com.taldavo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.sdk.BR;
import com.taldavo.sdk.R;

/**
 * The awsdk_recycler_view_chat_item_system binding (what the data-binding compiler writes for it): a chat row for a system (admin) message: text.
 */
public class VideoItemBindingImpl extends VideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root and index 1 is the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.chatItem == variableId) {
            // The cast throws ClassCastException if the object passed under BR.chatItem is not a
            // ChatItem. Any other id returns false and changes nothing.
            setChatItem((com.taldavo.sdk.entity.visit.ChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatItem(@Nullable com.taldavo.sdk.entity.visit.ChatItem chatItem) {
        this.mChatItem = chatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that chatItem changed, then schedules the rebind that
        // applies the new text.
        notifyPropertyChanged(BR.chatItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so only setChatItem and
        // invalidateAll can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.sdk.entity.visit.ChatItem chatItem = mChatItem;
        // For example, setChatItem after the first bind leaves the flags at 0x1. Since 0x1 & 0x3
        // is non-zero, the new message is set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String message = chatItem != null ? chatItem.getMessage() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
