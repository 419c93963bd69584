/*
 * Fills one inbox row from an InboxItems. setItem stores the item, sets flag 0x1 and requests a
 * rebind; executeBindings later reads the subject and writes it into tvSubject. Flag 0x2 stands
 * for a full refresh set by invalidateAll, and either flag leads to the text being rewritten. The
 * static table gives title, separator and status fixed slots, while container and tvSubject take
 * slots 0 and 1.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.BR;
import com.talderia.R;

/**
 * Binds layout_inbox_items: item.subject goes into tvSubject. Title, status and separator are set
 * by the adapter.
 */
public class LayoutInboxItemsBindingImpl extends LayoutInboxItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the container and tvSubject, need no id entry because they carry binding
        // tags that mapBindings reads.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCommaSeparator, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutInboxItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: container, tvSubject, tvTitle, tvCommaSeparator, tvStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInboxItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the two views that carry expressions.
        this.container.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the first pass writes
                // tvSubject even when no item has been set.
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
        // Only BR.item is accepted, and any other id returns false; a value of another type makes
        // the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.talderia.model.contact_us.InboxItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talderia.model.contact_us.InboxItems Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) while adding the item flag.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is queued; getItem already returns the new value at
        // that point.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubject = null;
        // The item is read after the flags are cleared, so a setItem arriving during this pass
        // sets its flag again and causes another pass.
        com.talderia.model.contact_us.InboxItems item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemSubject null. For example, setItem(null) on a row that
                // showed a subject passes null to setText, which empties the text view.
                if (item != null) {
                    // read item.subject
                    itemSubject = item.getSubject();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemSubject);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
