/*
 * Binds a ClaimsSummary into the claims item views. Eight views with expressions (slots 0 to 7)
 * and thirteen id-only views (slots 8 to 20) fill a 21-slot array, which the constructor passes up
 * in superclass order. setData stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings snapshots and clears the
 * bits, reads the display values from the summary and its billing provider, and writes the texts,
 * a content description and a status colour.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class LayoutClaimsBindingImpl extends LayoutClaimsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the id-only views appear here. Slots 0 to 7, the root and the seven text views with
        // expressions, are located by mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claims_item_bg_card, 8);
        sViewsWithIds.put(R.id.mainCL, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.claimNoTV, 11);
        sViewsWithIds.put(R.id.patientNameTV, 12);
        sViewsWithIds.put(R.id.typeOfServiceTV, 13);
        sViewsWithIds.put(R.id.dateOfServiceTV, 14);
        sViewsWithIds.put(R.id.oweTV, 15);
        sViewsWithIds.put(R.id.oweImageView, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.viewEobContainer, 18);
        sViewsWithIds.put(R.id.viewEobIcon, 19);
        sViewsWithIds.put(R.id.viewEobTV, 20);
    }

    public LayoutClaimsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, expression views at 1 to 7, id-only views at 8 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutClaimsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: claimName is slot 1, claimNo slot 3, claimNoTV
        // slot 11 and rootCL slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the eight views filled from slots 0 to 7, which are the views this
        // binding writes to.
        this.claimName.setTag(null);
        this.claimNo.setTag(null);
        this.claimStatus.setTag(null);
        this.dateOfService.setTag(null);
        this.owe.setTag(null);
        this.patientName.setTag(null);
        this.rootCL.setTag(null);
        this.typeOfService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the flag the mapping lists as null. It falls
                // inside the 0x3 mask, so a full rebind follows even if data never changes.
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
        // Id 3 is the only accepted variable and the same id setData reports through
        // notifyPropertyChanged. The cast throws ClassCastException for a non-ClaimsSummary value,
        // while null is accepted.
        if (3 == variableId) {
            setData((com.talderia.model.ClaimsSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.ClaimsSummary Data) {
        // The field is written and the bit set under the lock before requestRebind, so the
        // scheduled executeBindings both sees the dirty bit and reads the new value.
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
        // The snapshot and the reset happen together under the lock, so a setData arriving while
        // the views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so when data or its billing provider is null each setText call
        // receives null.
        java.lang.String dataOwe = null;
        java.lang.String dataDisplayStatus = null;
        com.talderia.model.ClaimsSummary data = mData;
        java.lang.String dataDisplayStatusClaimStatusDisplayStatusColor = null;
        com.talderia.model.BillingProvider dataBillingProvider = null;
        java.lang.String dataBillingProviderProviderName = null;
        java.lang.String dataBillingProviderProviderNameAsButton = null;
        java.lang.String dataDisplayName = null;
        java.lang.String dataDisplayDate = null;
        java.lang.String dataClaimNumber = null;
        java.lang.String dataBillingProviderDisplayProviderName = null;
        java.lang.String dataLineOfBusiness = null;

        // 0x3 covers both bits, 0x1 from setData and 0x2 from invalidateAll. For example, after
        // setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.displayOwe()
                    dataOwe = data.displayOwe();
                    // read data.displayStatus()
                    dataDisplayStatus = data.displayStatus();
                    // read data.billingProvider
                    dataBillingProvider = data.getBillingProvider();
                    // read data.displayStatusColor()
                    dataDisplayStatusClaimStatusDisplayStatusColor = data.displayStatusColor();
                    // read data.displayName()
                    dataDisplayName = data.displayName();
                    // read data.displayDate()
                    dataDisplayDate = data.displayDate();
                    // read data.claimNumber
                    dataClaimNumber = data.getClaimNumber();
                    // read data.lineOfBusiness
                    dataLineOfBusiness = data.getLineOfBusiness();
                }


                // These stay null when data or its billing provider is null. The concatenation
                // after this block runs anyway, so a null provider name gives the literal text
                // null followed by the suffix.
                if (dataBillingProvider != null) {
                    // read data.billingProvider.providerName
                    dataBillingProviderProviderName = dataBillingProvider.getProviderName();
                    // read data.billingProvider.displayProviderName()
                    dataBillingProviderDisplayProviderName = dataBillingProvider.displayProviderName();
                }



                    // provider name followed by "as button", used as content description
                    dataBillingProviderProviderNameAsButton = dataBillingProviderProviderName + "as button";
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription is only called on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.claimName.setContentDescription(dataBillingProviderProviderNameAsButton);
            }
            // The display name is shown as text, while the raw provider name with the suffix
            // serves as the content description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimName, dataBillingProviderDisplayProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNo, dataClaimNumber);
            com.talderia.utils.HelperKt.setTextColor(this.claimStatus, dataDisplayStatusClaimStatusDisplayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimStatus, dataDisplayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfService, dataDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owe, dataOwe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, dataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOfService, dataLineOfBusiness);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
