/*
 * Implements the members row binding: it maps the row's views, keeps a bit set of pending changes
 * and, when the bindings run, writes the member's display name into memberName. setMember and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates the text only if a relevant bit was set.
 * Every read and write of the flags is synchronized on the instance.
 */
package com.talderia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.Member;

public class LayoutMembersBindingImpl extends LayoutMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
        // 1 is memberName, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbSelected, 2);
        sViewsWithIds.put(R.id.ivSelect, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a changed member and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, memberName and the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[2], (View)bindings[4], (ImageView)bindings[3], (TextView)bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the tags on the two views that were located by tag rather than through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.memberName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets memberName even before any
        // member is given. In that case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. executeBindings treats
                // both bits the same, so no update is lost.
                mDirtyFlags = 2;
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
        // 5 is the variable id this binding uses for member, the same id that setMember notifies.
        // Any other id returns false and changes nothing.
        if (5 == variableId) {
            setMember((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new member before the rebind is requested, and the view text
        // changes only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a member set during binding marks
        // fresh bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberDisplayName = null;
        com.talderia.model.Member member = mMember;

        // Either bit in mask 0x3 requires reading displayName. For example, flags of 0x2 right
        // after construction with a null member leave memberDisplayName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (member != null) {
                    // read member.displayName()
                    memberDisplayName = member.displayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text whenever a relevant bit was set, including a null value when there is
            // no member.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, memberDisplayName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
