/*
 * Binds ConnectingData to the awsdk_visit_console_spinner layout, where only the root view is
 * mapped. setConnectingData and setVariable store the data, raise bit 0x1 and request a rebind,
 * while invalidateAll sets the flags to 0x2 and requests one as well. executeBindings takes and
 * zeroes the flags under the lock used by every writer, and the constructor's final invalidateAll
 * leaves a first pass pending.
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
 * The awsdk_visit_console_spinner binding (what the data-binding compiler writes for it): the connecting spinner of the video console.
 */
public class AwsdkVisitConsoleSpinnerBindingImpl extends AwsdkVisitConsoleSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings finds views by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views

    public AwsdkVisitConsoleSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 1 slot: index 0 is the root and nothing else is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AwsdkVisitConsoleSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, matching the onFieldChange that returns false.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces the dirty flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so the all-ones start value becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.connectingData is accepted; a wrong type passed under that id fails the cast.
        if (BR.connectingData == variableId) {
            setConnectingData((com.taldavo.sdk.internal.connecting.model.ConnectingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectingData(@Nullable com.taldavo.sdk.internal.connecting.model.ConnectingData connectingData) {
        // Set before bit 0x1 so that the next pass reads the new data.
        this.mConnectingData = connectingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connectingData);
        // The rebind request comes after observers are notified and the bit is set, so the
        // scheduled pass sees both.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset atomically, so a bit raised during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.sdk.internal.connecting.model.ConnectingData connectingData = mConnectingData;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
