/*
 * Shows a ContactUsItems name and count in a card row, rewriting both texts when the dirty-flag
 * bits say something changed. The constructor maps five views from the root, passes them to the
 * superclass and calls invalidateAll, so the first pass runs before any item is set. setItem,
 * called directly or through setVariable with ID 4, stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, and if any bit in 0x3 is set
 * it writes tvTitle and tvemailCount together.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutContactusItemBindingImpl extends LayoutContactusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider and arrow are located by ID, at slots 3 and 4. Slots 0 to 2 are the
        // card and the two texts, whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    public LayoutContactusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutContactusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title and slot 2 is the count, so the two TextView casts must follow that
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cvAccount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvemailCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so only 0x2 is pending after
                // construction.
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
        if (4 == variableId) {
            setItem((com.talderia.model.contact_us.ContactUsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talderia.model.contact_us.ContactUsItems Item) {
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
        synchronized(this) {
            // Clearing while holding the lock lets a concurrent setItem set new bits and trigger
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.talderia.model.contact_us.ContactUsItems item = mItem;
        java.lang.String itemCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both views get null text.
                if (item != null) {
                    // read item.Name
                    itemName = item.getName();
                    // read item.Count
                    itemCount = item.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            this.tvemailCount.setText(itemCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
