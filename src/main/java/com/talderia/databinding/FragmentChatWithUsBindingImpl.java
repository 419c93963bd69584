/*
 * Concrete binding for the main chat-with-us layout, which holds two included layouts besides the
 * toolbar. Its constructor maps the inflated tree into twenty-three slots, using the include table
 * for the two nested bindings and the id table for the other named views. It then links both
 * nested bindings to this one and marks everything dirty. Afterwards, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state,
 * then pass the call to both nested bindings. The only change it watches is the healthGuide
 * binding, tracked as local field 0.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.BR;
import com.talderia.R;

public class FragmentChatWithUsBindingImpl extends FragmentChatWithUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 23 slots. setIncludes records that the view in slot 1
        // holds an include whose binding goes to slot 4, and the view in slot 2 one whose binding
        // goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_sanofi_health_guide"},
            new int[] {4},
            new int[] {com.talderia.R.layout.layout_sanofi_health_guide});
        sIncludes.setIncludes(2, 
            new String[] {"layout_health_guide_chat"},
            new int[] {5},
            new int[] {com.talderia.R.layout.layout_health_guide_chat});
        // Slot numbers for the remaining named views. Slots 0, 1, 2, 4 and 5 are absent because
        // they are the root, the two include hosts and the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cwu_main_container_cl, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.cv_chat_with_us, 8);
        sViewsWithIds.put(R.id.rv_chat_with_us, 9);
        sViewsWithIds.put(R.id.tv_detail_description, 10);
        sViewsWithIds.put(R.id.cwu_closed_main_cl, 11);
        sViewsWithIds.put(R.id.cwu_closed_info_icon, 12);
        sViewsWithIds.put(R.id.cwu_chat_closed_message, 13);
        sViewsWithIds.put(R.id.cwu_closed_support_cv, 14);
        sViewsWithIds.put(R.id.cwu_other_support_tv, 15);
        sViewsWithIds.put(R.id.cwu_email_link_tv, 16);
        sViewsWithIds.put(R.id.cwu_faq_tv, 17);
        sViewsWithIds.put(R.id.cwu_short_desc_tv, 18);
        sViewsWithIds.put(R.id.cwu_closed_scnd_cv, 19);
        sViewsWithIds.put(R.id.cwu_closed_ho_tv, 20);
        sViewsWithIds.put(R.id.cwu_closed_day_tv, 21);
        sViewsWithIds.put(R.id.cwu_closed_time_tv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included binding from slot 4, nested in the slot-1 container. Unlike healthGuide,
     * it has no public field, so only this class drives it.
     */
    @Nullable
    private final com.talderia.databinding.LayoutSanofiHealthGuideBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatWithUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers slots 0 to 22 from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentChatWithUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the healthGuide binding. Arguments follow the base
        // constructor's alphabetical field order, so slot 1 comes first. The toolbar binding is
        // built from slot 3, or left null if that slot is empty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.talderia.databinding.LayoutHealthGuideChatBinding) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[3]!=null) ? com.talderia.databinding.FragmentToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.containerSanofiHealthGuide.setTag(null);
        // Linking healthGuide to this binding makes its rebinds run as part of this binding's
        // rebind.
        setContainedBinding(this.healthGuide);
        this.healthGuideContainerCl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-4 binding is linked the same way, so executeBindings below can drive it.
        this.mboundView1 = (com.talderia.databinding.LayoutSanofiHealthGuideBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        // Stores this binding as the root view's tag so later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; bit 0 is set separately when the healthGuide
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Nested bindings keep their own flags, so each is invalidated too; otherwise they would
        // not rebind with this one.
        mboundView1.invalidateAll();
        healthGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (healthGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same lifecycle owner so their observation follows the same
        // lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        healthGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the healthGuide binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthGuide((com.talderia.databinding.LayoutHealthGuideChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthGuide(com.talderia.databinding.LayoutHealthGuideChatBinding HealthGuide, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. For example, flags 0 become 0x1,
        // hasPendingBindings then returns true, and returning true asks for a rebind. Any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here depends on a variable, so after clearing the flags the only work is
            // running the nested bindings, the slot-4 binding before healthGuide.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(healthGuide);
    }
}
