/*
 * Copies two strings from a Member into two text views of the additional-coverage layout. The
 * constructor maps the layout into five slots, gives slots 3 and 4 to the base class, keeps slots
 * 0 to 2, and marks everything dirty. setData, or setVariable with id 3, stores the member, sets
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under a lock and,
 * when 0x1 or 0x2 is set, writes the member's effective date and name into mboundView1 and
 * mboundView2.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderia.R;

public class InnerItemChildAdditionalCoverageBindingImpl extends InnerItemChildAdditionalCoverageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at indexes 3 and 4 of the array mapBindings returns, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coveredLinear, 3);
        sViewsWithIds.put(R.id.roleAndAge, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // status bit flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public InnerItemChildAdditionalCoverageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InnerItemChildAdditionalCoverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; executeBindings tests the mask 0x3, so either this
                // bit or setData's 0x1 triggers the text update.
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
        // Any other variable id returns false so the caller knows this binding has no such
        // variable; a non-null value that is not a Member throws ClassCastException.
        if (3 == variableId) {
            setData((com.talderia.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.Member Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set by a setData during the pass
            // are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEffectiveDateForTheCOB = null;
        com.talderia.model.Member data = mData;
        java.lang.String dataMemberName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member, both strings stay null and null is passed to setText.
                if (data != null) {
                    // read data.getEffectiveDateForTheCob()
                    dataEffectiveDateForTheCOB = data.getEffectiveDateForTheCob();
                    // read data.memberName()
                    dataMemberName = data.memberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataEffectiveDateForTheCOB);
            TextViewBindingAdapter.setText(this.mboundView2, dataMemberName);
        }
    }
}
