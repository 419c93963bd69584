/*
 * Concrete glossary binding that maps the inflated view tree into the fields declared by its
 * parent and tracks pending work with a dirty-flag word. The public constructor asks the runtime
 * to collect ten views and hands them to the private constructor. That constructor passes nine to
 * the parent and keeps the root itself. setVariable routes the viewmodel to setViewmodel, and
 * executeBindings clears the flags without writing to any view.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentGlossaryBindingImpl extends FragmentGlossaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is the root and slots 1 to 9 are
   * these views, so mapBindings is sized 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.searchLinear, 2);
    sViewsWithIds.put(R.id.searchResultCount, 3);
    sViewsWithIds.put(R.id.searchResult, 4);
    sViewsWithIds.put(R.id.noSearchLayout, 5);
    sViewsWithIds.put(R.id.rvGlossary, 6);
    sViewsWithIds.put(R.id.fastScrollerView, 7);
    sViewsWithIds.put(R.id.fastScrollerThumbView, 8);
    sViewsWithIds.put(R.id.fabToTop, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentGlossaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentGlossaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are matched by the table above, not by argument order. fabToTop is put at slot 9, so
    // bindings[9] becomes the first view argument, while relativeLayout at slot 1 goes fifth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (com.talderia.utils.fastscroll.FastScrollerThumbView) bindings[8]
        , (com.talderia.utils.fastscroll.FastScrollerView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true. The field starts with all bits
        // set for the same effect.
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
    // Only this variable ID is accepted. Any other returns false, so the caller knows the variable
    // does not belong to this layout.
    if (9 == variableId) {
      setViewmodel((com.talderia.ui.glossary.IMPMGlossaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.talderia.ui.glossary.IMPMGlossaryViewModel Viewmodel) {
    // Stores the viewmodel without touching the dirty flags or requesting a rebind.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
