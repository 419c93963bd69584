/*
 * Fills the views of the claims SOP layout from a ClaimsSummary. The constructor gathers 47 views
 * into a slot array through mapBindings, hands them to the parent in its parameter order, then
 * schedules a first pass. setData and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits; if 0x1 or 0x2 is set,
 * it reads every value from the model with null guards and writes text to both the plain and
 * Braven copy of each field. Money values get a dollar prefix, and the four claim-number views get
 * a content description built from the provider name.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderia.R;
import com.talderia.model.Amounts;
import com.talderia.model.BillingProvider;
import com.talderia.model.ClaimsSummary;


public class LayoutClaimsSopBindingImpl extends LayoutClaimsSopBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to array slots for views that have an ID but no binding expression, filling
     * slots 22 to 46. Slots 0 to 21 belong to the 22 views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCL, 22);
        sViewsWithIds.put(R.id.ivArrow, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.patientNameTV, 25);
        sViewsWithIds.put(R.id.providerTV, 26);
        sViewsWithIds.put(R.id.startDateTV, 27);
        sViewsWithIds.put(R.id.endDateTV, 28);
        sViewsWithIds.put(R.id.amountBilledTV, 29);
        sViewsWithIds.put(R.id.guideline1, 30);
        sViewsWithIds.put(R.id.yourPlanPaidTV, 31);
        sViewsWithIds.put(R.id.coPayTV, 32);
        sViewsWithIds.put(R.id.coInsuranceTV, 33);
        sViewsWithIds.put(R.id.deductibleTV, 34);
        sViewsWithIds.put(R.id.mainCLBraven, 35);
        sViewsWithIds.put(R.id.ivArrow_braven, 36);
        sViewsWithIds.put(R.id.divider_braven, 37);
        sViewsWithIds.put(R.id.startDateTV_braven, 38);
        sViewsWithIds.put(R.id.endDateTV_braven, 39);
        sViewsWithIds.put(R.id.providerTV_braven, 40);
        sViewsWithIds.put(R.id.amountBilledTV_braven, 41);
        sViewsWithIds.put(R.id.yourPlanPaidTV_braven, 42);
        sViewsWithIds.put(R.id.guideline1_braven, 43);
        sViewsWithIds.put(R.id.coInsuranceTV_bravenN, 44);
        sViewsWithIds.put(R.id.coPayTV_braven, 45);
        sViewsWithIds.put(R.id.deductibleTV_braven, 46);
    }

    /**
     * Allocates 47 slots: 22 bound views plus the 25 ID-only views registered in sViewsWithIds.
     */
    public LayoutClaimsSopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must line up with the parent's parameter order. For example, amountBilled
     * takes bindings[7] and rootCL takes bindings[0], so reordering either side puts the wrong
     * view in a field without any error. The 0 passed first means no observable fields are
     * tracked.
     */
    private LayoutClaimsSopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            );
        // Clears the tag each bound view carried so mapBindings could place it in the array; once
        // the view sits in its field the tag is no longer needed.
        this.amountBilled.setTag(null);
        this.amountBilledBraven.setTag(null);
        this.claimNumberSop.setTag(null);
        this.claimNumberSopBraven.setTag(null);
        this.claimNumberText.setTag(null);
        this.claimNumberTextBraven.setTag(null);
        this.coInsurance.setTag(null);
        this.coInsuranceBraven.setTag(null);
        this.coPay.setTag(null);
        this.coPayBraven.setTag(null);
        this.deductible.setTag(null);
        this.deductibleBraven.setTag(null);
        this.endDate.setTag(null);
        this.endDateBraven.setTag(null);
        this.patientName.setTag(null);
        this.provider.setTag(null);
        this.providerBraven.setTag(null);
        this.rootCL.setTag(null);
        this.startDate.setTag(null);
        this.startDateBraven.setTag(null);
        this.yourPlanPaid.setTag(null);
        this.yourPlanPaidBraven.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them: 0x2 alone is enough because
                // executeBindings tests the mask 0x3, so a pending 0x1 is covered. This also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if an object other than a ClaimsSummary is passed
            // for this ID.
            setData((com.talderia.model.ClaimsSummary) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talderia.model.ClaimsSummary Data) {
        // The model is stored before the flag is raised, so the pass triggered by that flag reads
        // this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable data property, ID 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent received a local field count of 0,
        // so no change ever needs handling here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setData arriving during this pass raises
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same model, even if
        // setData runs meanwhile.
        ClaimsSummary data = mData;
        Double dataAmountsGetDeductible;
        String dataDisplayLastDate = null;
        String dataDisplayLastDateBraven = null;
        String dataBillingProviderGetProviderName;
        String stringHashUtilsconcatBuilderCoinsurance = null;
        BillingProvider dataBillingProviderNullBillingProviderDataGetBillingProvider;
        Double dataAmountsGetCoinsurance;
        Double dataAmountsGetCopay;
        String dataDisplayName = null;
        String dataDisplayDate = null;
        String stringHashUtilsconcatBuilderCopay = null;
        BillingProvider dataBillingProvider;
        String dataClaimNumber = null;
        String stringHashUtilsconcatBuilderCharge = null;
        Amounts dataAmounts;
        Double dataAmountsGetPaidAmount;
        String stringHashUtilsconcatBuilderPaid = null;
        String dataBillingProviderDisplayProviderName = null;
        String stringHashUtilsconcatBuilderDeductible = null;
        Double dataAmountsGetChargeAmount;
        String dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo = null;
        String dataFormatAmountCopay;
        String dataFormatAmountCoinsurance;
        String dataFormatAmountPaidAmount;
        String dataFormatAmountChargeAmount;
        String dataFormatAmountDeductible;

        // Either bit leads to the same full pass: 0x1 after setData, 0x2 after invalidateAll. For
        // example, after setData the flags are 0x1, 0x1 & 0x3 = 0x1 is nonzero, and every bound
        // view is rewritten.
        long dirtyFlagsBinding = dirtyFlags & 0x3L;
        if (dirtyFlagsBinding != 0) {
            // read data == null ? null : data.getBillingProvider()
            dataBillingProviderNullBillingProviderDataGetBillingProvider = ((data) == (null)) ? (null) : (data.getBillingProvider());
            // read data == null ? null : data.displayName()
            dataDisplayName = ((data) == (null)) ? (null) : (data.displayName());
            // read data == null ? null : data.displayDate()
            dataDisplayDate = ((data) == (null)) ? (null) : (data.displayDate());
            // read data == null ? null : data.getClaimNumber()
            dataClaimNumber = ((data) == (null)) ? (null) : (data.getClaimNumber());
            // read data == null ? null : data.getBillingProvider()
            dataBillingProvider = ((data) == (null)) ? (null) : (data.getBillingProvider());
            // read data == null ? null : data.getAmounts()
            dataAmounts = ((data) == (null)) ? (null) : (data.getAmounts());
            // read data == null ? null : data.displayLastDate()
            dataDisplayLastDate = ((data) == (null)) ? (null) : (data.displayLastDate());
            // read data == null ? null : data.displayLastDate()
            dataDisplayLastDateBraven = ((data) == (null)) ? (null) : (data.displayLastDate());


            // read data.getBillingProvider() != null ? data.getBillingProvider().displayProviderName() : null
            dataBillingProviderDisplayProviderName = ((dataBillingProviderNullBillingProviderDataGetBillingProvider) != (null)) ? (dataBillingProviderNullBillingProviderDataGetBillingProvider.displayProviderName()) : (null);
            // read data.getBillingProvider() != null ? data.getBillingProvider().getProviderName() : null
            dataBillingProviderGetProviderName = ((dataBillingProvider) != (null)) ? (dataBillingProvider.getProviderName()) : (null);
            // Without an Amounts object, all five amounts stay null, and they are still passed to
            // formatAmount below whenever data is present.
            if(dataAmounts != null) {
                // read data.getAmounts().getCopay()
                dataAmountsGetCopay = dataAmounts.getCopay();
                // read data.getAmounts().getCoinsurance()
                dataAmountsGetCoinsurance = dataAmounts.getCoinsurance();
                // read data.getAmounts().getPaidAmount()
                dataAmountsGetPaidAmount = dataAmounts.getPaidAmount();
                // read data.getAmounts().getChargeAmount()
                dataAmountsGetChargeAmount = dataAmounts.getChargeAmount();
                // read data.getAmounts().getDeductible()
                dataAmountsGetDeductible = dataAmounts.getDeductible();
            }
            else {
                dataAmountsGetDeductible = null;
                dataAmountsGetCopay = null;
                dataAmountsGetCoinsurance = null;
                dataAmountsGetPaidAmount = null;
                dataAmountsGetChargeAmount = null;
            }
            // read data.getBillingProvider().getProviderName() + "as button"
            dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo = dataBillingProviderGetProviderName + "as button";


            // With no model there is nothing to call formatAmount on, so all five formatted
            // strings stay null.
            if(data != null) {
                // read data.formatAmount(data.getAmounts().getCopay())
                dataFormatAmountCopay = data.formatAmount(dataAmountsGetCopay);
                // read data.formatAmount(data.getAmounts().getCoinsurance())
                dataFormatAmountCoinsurance = data.formatAmount(dataAmountsGetCoinsurance);
                // read data.formatAmount(data.getAmounts().getPaidAmount())
                dataFormatAmountPaidAmount = data.formatAmount(dataAmountsGetPaidAmount);
                // read data.formatAmount(data.getAmounts().getChargeAmount())
                dataFormatAmountChargeAmount = data.formatAmount(dataAmountsGetChargeAmount);
                // read data.formatAmount(data.getAmounts().getDeductible())
                dataFormatAmountDeductible = data.formatAmount(dataAmountsGetDeductible);
            }
            else {
                dataFormatAmountDeductible = null;
                dataFormatAmountCopay = null;
                dataFormatAmountCoinsurance = null;
                dataFormatAmountPaidAmount = null;
                dataFormatAmountChargeAmount = null;
            }
            // read $ + data.formatAmount(data.getAmounts().getCopay())
            stringHashUtilsconcatBuilderCopay = "$" + dataFormatAmountCopay;


            // read $ + data.formatAmount(data.getAmounts().getCoinsurance())
            stringHashUtilsconcatBuilderCoinsurance = "$" + dataFormatAmountCoinsurance;


            // read $ + data.formatAmount(data.getAmounts().getPaidAmount())
            stringHashUtilsconcatBuilderPaid = "$" + dataFormatAmountPaidAmount;


            // read $ + data.formatAmount(data.getAmounts().getChargeAmount())
            stringHashUtilsconcatBuilderCharge = "$" + dataFormatAmountChargeAmount;


            // read $ + data.formatAmount(data.getAmounts().getDeductible())
            stringHashUtilsconcatBuilderDeductible = "$" + dataFormatAmountDeductible;
        }
        // Each money view shows its formatted amount behind a dollar sign, so a formatted copay of
        // 12.50 becomes $12.50. Each value goes to both the plain view and its Braven copy.
        if ((dirtyFlagsBinding) != (0)) {
            TextViewBindingAdapter.setText(this.amountBilled, stringHashUtilsconcatBuilderCharge);
            TextViewBindingAdapter.setText(this.amountBilledBraven, stringHashUtilsconcatBuilderCharge);
            TextViewBindingAdapter.setText(this.claimNumberSop, dataClaimNumber);
            TextViewBindingAdapter.setText(this.claimNumberSopBraven, dataClaimNumber);
            TextViewBindingAdapter.setText(this.coInsurance, stringHashUtilsconcatBuilderCoinsurance);
            TextViewBindingAdapter.setText(this.coInsuranceBraven, stringHashUtilsconcatBuilderCoinsurance);
            TextViewBindingAdapter.setText(this.coPay, stringHashUtilsconcatBuilderCopay);
            TextViewBindingAdapter.setText(this.coPayBraven, stringHashUtilsconcatBuilderCopay);
            TextViewBindingAdapter.setText(this.deductible, stringHashUtilsconcatBuilderDeductible);
            TextViewBindingAdapter.setText(this.deductibleBraven, stringHashUtilsconcatBuilderDeductible);
            TextViewBindingAdapter.setText(this.endDate, dataDisplayLastDate);
            // endDateBraven takes its text from a second call to displayLastDate rather than
            // reusing the first result.
            TextViewBindingAdapter.setText(this.endDateBraven, dataDisplayLastDateBraven);
            // patientName has no Braven copy, so this value is written to one view only.
            TextViewBindingAdapter.setText(this.patientName, dataDisplayName);
            TextViewBindingAdapter.setText(this.provider, dataBillingProviderDisplayProviderName);
            TextViewBindingAdapter.setText(this.providerBraven, dataBillingProviderDisplayProviderName);
            TextViewBindingAdapter.setText(this.startDate, dataDisplayDate);
            TextViewBindingAdapter.setText(this.startDateBraven, dataDisplayDate);
            TextViewBindingAdapter.setText(this.yourPlanPaid, stringHashUtilsconcatBuilderPaid);
            TextViewBindingAdapter.setText(this.yourPlanPaidBraven, stringHashUtilsconcatBuilderPaid);
        }
        if ((dirtyFlagsBinding) != (0)) {
            // Guarded on the build SDK level; below 4, the claim-number views keep the description
            // from the layout.
            if (getBuildSdkInt() >= 4) {
                this.claimNumberSop.setContentDescription(dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo);
                this.claimNumberSopBraven.setContentDescription(dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo);
                // The claimNumberText views receive only this description, because this pass never
                // sets their text.
                this.claimNumberText.setContentDescription(dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo);
                this.claimNumberTextBraven.setContentDescription(dataBillingProviderConcattemplateOfCAsButtonStringHashUtilsconcatTwo);
            }
        }
    }
    // dirty flags: 0x1L data, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
