/*
 * Concrete binding for fragment_definition. The constructor collects the root and two id-tagged
 * views through mapBindings, passes the text views up to the base class and marks everything
 * dirty. setVariable routes one variable id to setViewmodel. The dirty-flag word is read and
 * written under this object's lock; invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.ui.glossary.IMPMGlossaryViewModel;

public class FragmentDefinitionBindingImpl extends FragmentDefinitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the count 3 passed below covers slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTile, 1);
        sViewsWithIds.put(R.id.txtDetail, 2);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x2 straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot 2 is txtDetail and slot 1 is txtTile, matching sViewsWithIds; the super parameters
        // take them in that reversed order.
        super(bindingComponent, root, 0, (TextView) objs[2], (AppCompatTextView) objs[1]);
        this.mboundView0 = (NestedScrollView) objs[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id leaves the state unchanged and returns
        // false to report it was not handled.
        if (9 == variableId) {
            setViewmodel((IMPMGlossaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable IMPMGlossaryViewModel Viewmodel) {
        // Only stores the reference in the inherited field, where getViewmodel reads it back.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this is true right after construction (0x2) and false once
            // executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields and this
        // always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
