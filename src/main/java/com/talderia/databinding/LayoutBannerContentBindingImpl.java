/*
 * Supplies the concrete binding for the banner content layout, whose binding pass writes to no
 * view. A static id table gives each view with an id a slot in an 18-element array, which
 * mapBindings fills from the inflated tree; slot 0 holds the root CardView. The private
 * constructor then casts each slot into the parent's fields. A single dirty flag drives the rebind
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutBannerContentBindingImpl extends LayoutBannerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 17 index the bindings array; with slot 0 for the root, they account for the 18
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCL, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.scview, 3);
    sViewsWithIds.put(R.id.llContent, 4);
    sViewsWithIds.put(R.id.shotTitle, 5);
    sViewsWithIds.put(R.id.svExpend, 6);
    sViewsWithIds.put(R.id.llcContent, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.message, 9);
    sViewsWithIds.put(R.id.llcBtn, 10);
    sViewsWithIds.put(R.id.btn1, 11);
    sViewsWithIds.put(R.id.btn2, 12);
    sViewsWithIds.put(R.id.btn5, 13);
    sViewsWithIds.put(R.id.llcBtn1, 14);
    sViewsWithIds.put(R.id.btn3, 15);
    sViewsWithIds.put(R.id.btn4, 16);
    sViewsWithIds.put(R.id.ivArrow, 17);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public LayoutBannerContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and stores each view at the slot that sViewsWithIds gives for its id.
    // sIncludes is null, so no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutBannerContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's parameter order, not in slot order: btn3 comes from slot 15
    // and btn5 from slot 13, matching the puts for R.id.btn3 and R.id.btn5. If the layout holds a
    // view of a different type, the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the layout root; it is kept only here, because the parent declares no field for
    // it.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on root, so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0. Any nonzero value makes hasPendingBindings return true.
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
    // Returns true for every variableId and ignores variable; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The binding pass only clears the flag and writes to no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
