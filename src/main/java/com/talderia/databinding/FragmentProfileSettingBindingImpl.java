/*
 * Concrete binding for the profile settings layout: it finds every identified view in one pass
 * over the inflated hierarchy, hands them to the parent constructor, and registers itself on the
 * root view. The layout declares no variables and no observable fields, so its rebind cycle only
 * raises and clears a dirty flag. invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class FragmentProfileSettingBindingImpl extends FragmentProfileSettingBinding  {

    /**
     * Null because no included layout is mapped here; the toolbar's view is found by id in slot 1
     * and turned into its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 35 and mapBindings is given 36 as the array size; adding a view
        // means adding a slot here, raising that size and adding a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView2, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.profileTV, 4);
        sViewsWithIds.put(R.id.personalInfoLayout, 5);
        sViewsWithIds.put(R.id.vwChangeAddress, 6);
        sViewsWithIds.put(R.id.changeAddressLayout, 7);
        sViewsWithIds.put(R.id.vwPcp, 8);
        sViewsWithIds.put(R.id.changePCPLayout, 9);
        sViewsWithIds.put(R.id.vwPR, 10);
        sViewsWithIds.put(R.id.prLayout, 11);
        sViewsWithIds.put(R.id.vwMailAddress, 12);
        sViewsWithIds.put(R.id.tvMailAddress, 13);
        sViewsWithIds.put(R.id.privacyLayout, 14);
        sViewsWithIds.put(R.id.privacyTV, 15);
        sViewsWithIds.put(R.id.usernamePwdLayout, 16);
        sViewsWithIds.put(R.id.mfaLayout, 17);
        sViewsWithIds.put(R.id.languageLayout, 18);
        // The id tv_language_setting feeds the field tvLanguageSetting, so the id and field names
        // differ; the same holds for tv_language_setting_dsnp and notificationPre_lay below.
        sViewsWithIds.put(R.id.tv_language_setting, 19);
        sViewsWithIds.put(R.id.lanuagesettingLayout, 20);
        sViewsWithIds.put(R.id.optInControlsLayout, 21);
        sViewsWithIds.put(R.id.optInTV, 22);
        sViewsWithIds.put(R.id.switchBiometric, 23);
        sViewsWithIds.put(R.id.communicationLayout, 24);
        sViewsWithIds.put(R.id.communicationTV, 25);
        sViewsWithIds.put(R.id.paperlessLayout, 26);
        sViewsWithIds.put(R.id.notificationPre_lay, 27);
        sViewsWithIds.put(R.id.languageLayoutDSNP, 28);
        sViewsWithIds.put(R.id.tv_language_setting_dsnp, 29);
        sViewsWithIds.put(R.id.lanuagesettingLayoutDSNP, 30);
        sViewsWithIds.put(R.id.applicationLayout, 31);
        sViewsWithIds.put(R.id.applicationTV, 32);
        sViewsWithIds.put(R.id.about, 33);
        sViewsWithIds.put(R.id.feedback, 34);
        sViewsWithIds.put(R.id.signOutLayout, 35);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy once and fills an Object[36] by id; a slot stays null
     * when its id is absent from that hierarchy.
     */
    public FragmentProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Each slot is cast in the parent's parameter order; for example,
        // bindings[33] becomes about because R.id.about is mapped to 33 above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , bindings[1] != null ? FragmentToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so
        // DataBindingUtil.getBinding(root) can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because hasPendingBindings and executeBindings read and write the same
        // flag.
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. The field starts as all ones and the constructor
     * sets it to 0x1, so this stays true from construction until the first executeBindings.
     */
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
        // The value is not stored anywhere; any variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no binding expressions, so executing only clears the flags, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
