/*
 * Concrete binding for item_shbp_dental_accum that the data binding runtime instantiates. The
 * public constructor uses mapBindings to walk the inflated tree into a five-slot array: slot 0 is
 * the root and slots 1 to 4 are the views listed in sViewsWithIds. The private constructor then
 * casts those slots into the parent's fields. With no variables, the dirty-flag cycle only records
 * that a first pass is due and clears that flag when executeBindings runs.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class ItemShbpDentalAccumBindingImpl extends ItemShbpDentalAccumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textNetworkDetail, 1);
    sViewsWithIds.put(R.id.textPlanDetail, 2);
    sViewsWithIds.put(R.id.layoutDeductibleMet, 3);
    sViewsWithIds.put(R.id.textDeductibleMet, 4);
  }

  public ItemShbpDentalAccumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 must equal the number of slots, which is the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemShbpDentalAccumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 goes to layoutDeductibleMet, slot 4 to
    // textDeductibleMet, and slots 1 and 2 to the network and plan text views, matching the
    // numbers in sViewsWithIds.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag and marks a pending full pass.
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
      // There is nothing to bind, so executing only clears the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
