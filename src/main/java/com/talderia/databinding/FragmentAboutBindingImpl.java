/*
 * A static table gives each identified view a slot number. mapBindings walks the root to fill a
 * seven-slot array, and the private constructor passes those slots to the parent's fields. No
 * variables or observed fields are bound, so the dirty flag only records whether a rebind is
 * pending.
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

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root, which this table does not list. The ids fill slots 1 to 6, hence the
    // array size of 7 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_about_item1_container, 2);
    sViewsWithIds.put(R.id.tv_about_item1, 3);
    sViewsWithIds.put(R.id.tv_about_item2_container, 4);
    sViewsWithIds.put(R.id.tv_about_item2, 5);
    sViewsWithIds.put(R.id.tv_app_version, 6);
  }

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (bindings[1]!=null) ? FragmentToolbarBinding.bind((View)bindings[1]) : null
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        );
    // Clears the tag on the root view, then setRootTag stores this binding on the root so it can
    // be looked up from the view.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit. executeBindings resets it to 0, and hasPendingBindings
        // reports true until then.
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
      // Accepts any variable id and stores nothing, since this class holds no variable fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views. Clearing the flags is what ends the pending state after
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
