/*
 * Concrete binding for layout_accounts_item that copies the title of its AccountItems into
 * tvTitle. setItem stores the item, sets dirty bit 0x1, sends a change notice and asks for a
 * rebind; invalidateAll sets bit 0x2 for a full pass. executeBindings takes and clears the flags
 * under the lock, then, if either bit is set, reads the title outside the lock and writes it to
 * tvTitle. A null item leaves the title null, so null is passed to setText.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderia.R;
import com.talderia.model.my_way.AccountItems;

public class LayoutAccountsItemBindingImpl extends LayoutAccountsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only divider and ivArrow are looked up by id; the card and title reach slots 0 and 1 by
    // other means, and the constructor clears their tags afterwards.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
  }

  public LayoutAccountsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutAccountsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.cvAccount.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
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
    // 4 is the property id for item; any other id changes nothing and returns false.
    if (4 == variableId) {
      setItem((AccountItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AccountItems Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is ORed in, so a pending full pass marked by 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    // mItem is already assigned at this point, so listeners that read the item on this notice see
    // the new value.
    notifyPropertyChanged(4);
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
      // Copying and resetting together under the lock means a setItem that arrives during binding
      // sets a fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringTitle = null;
    AccountItems item = mItem;

    // 0x3L covers both bits: after the constructor only 0x2 is set and after setItem 0x1 is set,
    // and in either case the title is read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.title
          javaLangStringTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, javaLangStringTitle);
    }
  }

  /**
   * Replaced by 0x2L when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
