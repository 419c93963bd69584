/*
 * Binds one authorization referral to a CardView row: a "#"-prefixed referral number, the two
 * provider names, a status text, and a status color applied to the status text and to a plain
 * view. Construction maps the views into slots, clears their tags and calls invalidateAll, so the
 * first pass runs. setData sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, reads the referral and both providers with null checks, then
 * writes every bound view.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.R;

public class LayoutAutRefBindingImpl extends LayoutAutRefBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id and are never written by executeBindings. Slots 0 to 5
        // are left for the root, the four bound text views and mboundView5.
        sViewsWithIds.put(R.id.mainCL, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.claimNoTV, 8);
        sViewsWithIds.put(R.id.typeOfServiceTV, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView5;

    public LayoutAutRefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, which matches the largest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAutRefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; for example,
        // claimNo receives slot 3 and claimStatus receives slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.claimName.setTag(null);
        this.claimNo.setTag(null);
        this.claimStatus.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.typeOfService.setTag(null);
        setRootTag(root);
        // This runs after all view fields are set, since the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initializer and leaves exactly 0x2. setData later ORs
                // in 0x1, which gives 0x3.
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
        // Only id 3, the id that setData passes to notifyPropertyChanged, is handled; every other
        // id returns false.
        if (3 == variableId) {
            setData((com.talderia.model.auth_refer.AuthReferral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.auth_refer.AuthReferral Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the bits in one locked step means a setData during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talderia.model.auth_refer.AuthReferral data = mData;
        java.lang.String dataDisplayStatusColor = null;
        java.lang.String dataAuthReferralNumber = null;
        java.lang.String claimNameTvjavaLangStringHashTagDataAuthReferralNumber = null;
        com.talderia.model.auth_refer.ToProvider dataToProvider = null;
        java.lang.String dataDisplayStatus = null;
        com.talderia.model.auth_refer.FromProvider dataFromProvider = null;
        java.lang.String dataFromProviderProviderName = null;
        java.lang.String dataToProviderProviderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.displayStatusColor()
                    dataDisplayStatusColor = data.displayStatusColor();
                    // read data.getAuthReferralNumber()
                    dataAuthReferralNumber = data.getAuthReferralNumber();
                    // read data.displayStatus()
                    dataDisplayStatus = data.displayStatus();
                    // read data.getToProvider()
                    dataToProvider = data.getToProvider();
                    // read data.getFromProvider()
                    dataFromProvider = data.getFromProvider();
                }


                // read ("#") + (data.authReferralNumber)
                claimNameTvjavaLangStringHashTagDataAuthReferralNumber = "#" + dataAuthReferralNumber;


                // Each provider is checked separately, so a referral with only a from-provider
                // still fills typeOfService and passes null text to claimNo.
                if (dataToProvider != null) {
                    // read data.toProvider.providerName
                    dataToProviderProviderName = dataToProvider.getProviderName();
                }
                if (dataFromProvider != null) {
                    // read data.fromProvider.providerName
                    dataFromProviderProviderName = dataFromProvider.getProviderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimName, claimNameTvjavaLangStringHashTagDataAuthReferralNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNo, dataToProviderProviderName);
            // The same color string goes to claimStatus and mboundView5, and here it is applied
            // before the status text.
            com.talderia.utils.HelperKt.setTextColor(this.claimStatus, dataDisplayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimStatus, dataDisplayStatus);
            com.talderia.utils.HelperKt.setTextColor(this.mboundView5, dataDisplayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOfService, dataFromProviderProviderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
