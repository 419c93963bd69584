/*
 * Shows a ContactUsItem's name in a card row's title, and uses a dirty-flag bitmask to decide when
 * to rewrite it. The constructor gathers five views from the root, hands them to the superclass
 * and calls invalidateAll, so a first pass runs even when no item has been set. setItem, called
 * directly or through setVariable with ID 4, stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and writes only tvTitle when
 * either bit of 0x3 is set.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutContactUsCommonItemBindingImpl extends LayoutContactUsCommonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots 2 to 4 of the bindings array. Slots 0 and 1, the card and the
        // title, are not listed here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tvMessageCount, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    public LayoutContactUsCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutContactUsCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cvAccount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only the 0x2 bit is
                // left pending.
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
        // Any other ID returns false, so the caller knows the value was not taken. A value of the
        // wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setItem((com.talderia.model.contact_us.ContactUsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talderia.model.contact_us.ContactUsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing the flags together under the lock means a setItem that runs
        // mid-pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.talderia.model.contact_us.ContactUsItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, so the title is set to null.
                if (item != null) {
                    // read item.Name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
