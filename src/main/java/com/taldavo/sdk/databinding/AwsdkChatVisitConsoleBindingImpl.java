/*
 * Two-way binds the chat input to the view model's chatMessage and sends on the image button. A
 * rebind re-registers the observer on chatMessage, copies its value into the input only when it
 * differs, and, on a full invalidation, installs a text watcher that writes typing back and a
 * click listener that calls sendChatMessage. Both listeners read mViewModel when they fire, so
 * swapping the view model needs no new listeners. Typing thus loops back through watcher,
 * setValue, onFieldChange and rebind, where the equality check stops a second setText.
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
 * The awsdk_chat_visit_console binding (what the data-binding compiler writes for it): the chat visit console: the message list, the message input and its send button.
 */
public class AwsdkChatVisitConsoleBindingImpl extends AwsdkChatVisitConsoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and the input are found by id into slots 1 and 2; the button at slot 3 and the
        // root at 0 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatList, 1);
        sViewsWithIds.put(R.id.messageInput, 2);
    }

    // views
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * Does nothing while no view model is set, so keystrokes made before then are dropped.
     */
    private final androidx.databinding.InverseBindingListener messageInputAttrChanged = () -> {
        com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel vm = mViewModel;
        if (vm != null) {
            vm.chatMessage.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput));
        }
    };

    public AwsdkChatVisitConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AwsdkChatVisitConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the chatMessage LiveData observed at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 chatMessage changed, 0x2 view model set, 0x4 full invalidation.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change on the LiveData marks bit 0x1; other field ids are
                // ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> chatMessage = viewModel != null ? viewModel.chatMessage : null;
        // Runs on every pass, so a new or null view model moves or drops the observer.
        updateLiveDataRegistration(0, chatMessage);
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String text = chatMessage != null ? chatMessage.getValue() : null;
            // Skipping equal text keeps the watcher from firing again and the cursor from
            // resetting: typed "hi" comes back as "hi" and is left alone.
            if (!java.util.Objects.equals(text, this.messageInput.getText().toString())) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, text);
            }
        }
        // Only bit 0x4 reaches here, set by the constructor's invalidateAll, so listeners are not
        // reinstalled on ordinary changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way: what the member types goes back into viewModel.chatMessage
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputAttrChanged);
            this.mboundView3.setOnClickListener(v -> {
                com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel vm = mViewModel;
                if (vm != null) {
                    vm.sendChatMessage();
                }
            });
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
