/*
 * Implements the member-row binding, whose binding pass writes to no view. mapBindings fills a
 * 9-slot array from the inflated tree, with slot 0 for the root and slots 1 to 8 for the ids
 * listed in sViewsWithIds. The constructor casts those slots into the parent's fields. A single
 * long dirty flag drives the rebind cycle: invalidateAll sets it and executeBindings clears it.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutBenefitsOverviewMembersBindingImpl extends LayoutBenefitsOverviewMembersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not listed because it holds the root; the 8 entries plus the root give the count
    // of 9.
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.memberName, 2);
    sViewsWithIds.put(R.id.relationship, 3);
    sViewsWithIds.put(R.id.coverageStatus, 4);
    sViewsWithIds.put(R.id.coverageDate, 5);
    sViewsWithIds.put(R.id.viewPCP, 6);
    sViewsWithIds.put(R.id.guideline1, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  public LayoutBenefitsOverviewMembersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutBenefitsOverviewMembersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order: coverageDate is slot 5 and coverageStatus is
    // slot 4, so these two casts read their slots in reverse of the order of the puts.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // clMain comes from slot 0, the root itself, so its tag is cleared before setRootTag records
    // this binding on the root.
    this.clMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings.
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
    // Accepts every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
