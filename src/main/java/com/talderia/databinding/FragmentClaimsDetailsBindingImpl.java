/*
 * Shows one ClaimsSummary on the claim details screen. It copies patient, claim, status, provider,
 * amount and first-payee check details into text views, and shows or hides one layout depending on
 * whether an EOB document id exists. setData stores the summary, raises dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits
 * under the object lock, derives every display string from the summary and writes the views only
 * when bit 0x1 or 0x2 was set. mDirtyFlags is the state shared between the setters and the binding
 * pass.
 */
package com.talderia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderia.R;
import com.talderia.model.Amounts;
import com.talderia.model.BillingProvider;
import com.talderia.model.ClaimsSummary;
import com.talderia.model.PayeesInformation;
import com.talderia.utils.HelperKt;

import java.util.List;


public class FragmentClaimsDetailsBindingImpl extends FragmentClaimsDetailsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 19 through 78 of the
        // bindings array; slots 0 to 18 are filled from the views' binding tags instead, for
        // example rootCL at 0 and linearLayout at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.topAppBar, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.mainConstraintLayout, 23);
        sViewsWithIds.put(R.id.patientNameTV, 24);
        sViewsWithIds.put(R.id.claimNoTV, 25);
        sViewsWithIds.put(R.id.dateOfServiceTV, 26);
        sViewsWithIds.put(R.id.typeOfServiceTV, 27);
        sViewsWithIds.put(R.id.providerTV, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.claimBreakdown, 30);
        sViewsWithIds.put(R.id.billedTV, 31);
        sViewsWithIds.put(R.id.amountTV, 32);
        sViewsWithIds.put(R.id.planPaidTV, 33);
        sViewsWithIds.put(R.id.copayTV, 34);
        sViewsWithIds.put(R.id.coinsuranceTV, 35);
        sViewsWithIds.put(R.id.deductibleTV, 36);
        sViewsWithIds.put(R.id.oweTV, 37);
        sViewsWithIds.put(R.id.oweImageView, 38);
        sViewsWithIds.put(R.id.divider1, 39);
        sViewsWithIds.put(R.id.sdLinearLayout, 40);
        sViewsWithIds.put(R.id.serviceDetails, 41);
        sViewsWithIds.put(R.id.previous, 42);
        sViewsWithIds.put(R.id.next, 43);
        sViewsWithIds.put(R.id.sdConstraint, 44);
        sViewsWithIds.put(R.id.startDateTV, 45);
        sViewsWithIds.put(R.id.startDate, 46);
        sViewsWithIds.put(R.id.endDateTV, 47);
        sViewsWithIds.put(R.id.endDate, 48);
        sViewsWithIds.put(R.id.sdTypeOfServiceTV, 49);
        sViewsWithIds.put(R.id.sdTypeOfService, 50);
        sViewsWithIds.put(R.id.sdBilledTV, 51);
        sViewsWithIds.put(R.id.sdBilled, 52);
        sViewsWithIds.put(R.id.sdAllowedAmountTV, 53);
        sViewsWithIds.put(R.id.sdAllowedAmount, 54);
        sViewsWithIds.put(R.id.sdPlanPaidTV, 55);
        sViewsWithIds.put(R.id.sdPlanPaid, 56);
        sViewsWithIds.put(R.id.sdCopayTV, 57);
        sViewsWithIds.put(R.id.sdCopay, 58);
        sViewsWithIds.put(R.id.sdCoinsuranceTV, 59);
        sViewsWithIds.put(R.id.sdCoinsurance, 60);
        sViewsWithIds.put(R.id.sdDeductibleTV, 61);
        sViewsWithIds.put(R.id.sdDeductible, 62);
        sViewsWithIds.put(R.id.guideline3, 63);
        sViewsWithIds.put(R.id.claimsNotes, 64);
        sViewsWithIds.put(R.id.noteTV, 65);
        sViewsWithIds.put(R.id.note, 66);
        sViewsWithIds.put(R.id.paymentLayout, 67);
        sViewsWithIds.put(R.id.divider2, 68);
        sViewsWithIds.put(R.id.paymentInfo, 69);
        sViewsWithIds.put(R.id.paymentAmountTV, 70);
        sViewsWithIds.put(R.id.paidToTV, 71);
        sViewsWithIds.put(R.id.checkNoTV, 72);
        sViewsWithIds.put(R.id.checkDateTV, 73);
        sViewsWithIds.put(R.id.guideline2, 74);
        sViewsWithIds.put(R.id.guideline1, 75);
        sViewsWithIds.put(R.id.cardTechnicalError, 76);
        sViewsWithIds.put(R.id.tvErrorTitle, 77);
        sViewsWithIds.put(R.id.tvErrorBody, 78);
    }

    public FragmentClaimsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is the array length, the highest slot 78 plus one, so this count and the id map must
        // change together when views are added or removed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private FragmentClaimsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the FragmentClaimsDetailsBinding constructor,
        // not slot order, so each slot number must match the view that sits at that position. The
        // 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[76]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[21]
            );
        // The tags only served to locate these views during mapBindings; once the fields hold the
        // views the tags are cleared.
        this.amount.setTag(null);
        this.billed.setTag(null);
        this.checkDate.setTag(null);
        this.checkNo.setTag(null);
        this.claimNo.setTag(null);
        this.claimStatus.setTag(null);
        this.coinsurance.setTag(null);
        this.copay.setTag(null);
        this.dateOfService.setTag(null);
        this.deductible.setTag(null);
        this.linearLayout.setTag(null);
        this.owe.setTag(null);
        this.paidTo.setTag(null);
        this.patientName.setTag(null);
        this.paymentAmount.setTag(null);
        this.planPaid.setTag(null);
        this.provider.setTag(null);
        this.rootCL.setTag(null);
        this.typeOfService.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so every bound view is written even if setData is never
        // called; with data null all summary getters are skipped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as setData, hasPendingBindings and executeBindings, so flag updates
        // from another thread are not lost.
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1; this makes no difference because
                // 0x2 alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same property id that setData notifies, so it identifies the data variable; any
        // other id returns false, telling the caller the variable is not part of this layout.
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
        // The field is written before the dirty bit is raised, so a pass that sees the bit also
        // sees the new summary.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 3 first; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passed a count of 0), so no change
        // can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step; a setData call during the pass sets
        // the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimsSummary data = mData;
        boolean payeesInformationIsNull = false;
        // 0 equals View.VISIBLE and is only replaced when bit 0x1 or 0x2 is set.
        int linearLayoutVisibility = 0;
        String dataDisplayName = null;
        String dataClaimNumber = null;
        String dataDisplayStatusColor = null;
        List<PayeesInformation> dataPayeesInformation = null;
        String dataDisplayDate = null;
        String dataDisplayOwe = null;
        String lineOfBusiness = null;
        String dataDisplayStatusDisplayStatusToUpperCase = null;
        String dataBillingProviderDisplayProviderName = null;
        String copayText = null;
        String coinsuranceText = null;
        String allowedAmountText = null;
        String chargeAmountText = null;
        String deductibleText = null;
        String paidAmountText = null;

        // 0x3 covers both "data changed" and "rebind everything"; every summary-derived value is
        // computed only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
            String dataDisplayStatus = null;
            String dataEobDocumentId = null;
            BillingProvider dataBillingProvider = null;
            Amounts dataAmounts = null;
            // With a null summary every string and list stays null, so payeesInformationIsNull
            // becomes true and the payment fields later get the not-available label.
            if (data != null) {
                dataDisplayStatus = data.displayStatus();
                dataDisplayName = data.displayName();
                dataClaimNumber = data.getClaimNumber();
                dataDisplayStatusColor = data.displayStatusColor();
                dataPayeesInformation = data.getPayeesInformation();
                dataEobDocumentId = data.getEobDocumentId();
                dataDisplayDate = data.displayDate();
                dataDisplayOwe = data.displayOwe();
                dataBillingProvider = data.getBillingProvider();
                dataAmounts = data.getAmounts();
                lineOfBusiness = data.getLineOfBusiness();
            }

            if (dataDisplayStatus != null) {
                // toUpperCase() without arguments uses the device's default locale.
                dataDisplayStatusDisplayStatusToUpperCase = dataDisplayStatus.toUpperCase();
            }

            payeesInformationIsNull = dataPayeesInformation == null;
            boolean eobDocumentIdIsNull = dataEobDocumentId == null;
            // the payee texts are only read from the list when it exists
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: a non-null list sets 0x10|0x40|0x100|0x400 = 0x550, which passes the
                // test before the payee block; a null list sets 0x20|0x80|0x200|0x800 = 0xAA0,
                // which fails it, so the list is never touched.
                if (payeesInformationIsNull) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which of the two EOB branches applies, as one of two exclusive bits.
                dirtyFlags |= eobDocumentIdIsNull ? 0x8L : 0x4L;
            }

            if (dataBillingProvider != null) {
                dataBillingProviderDisplayProviderName = dataBillingProvider.displayProviderName();
            }

            Double dataAmountsCopay = null;
            Double dataAmountsCoinsurance = null;
            Double dataAmountsAllowedAmount = null;
            Double dataAmountsChargeAmount = null;
            Double dataAmountsDeductible = null;
            Double dataAmountsPaidAmount = null;
            // A null Amounts leaves all six Doubles null, and they are still handed to
            // formatAmount below.
            if (dataAmounts != null) {
                dataAmountsCopay = dataAmounts.getCopay();
                dataAmountsCoinsurance = dataAmounts.getCoinsurance();
                dataAmountsAllowedAmount = dataAmounts.getAllowedAmount();
                dataAmountsChargeAmount = dataAmounts.getChargeAmount();
                dataAmountsDeductible = dataAmounts.getDeductible();
                dataAmountsPaidAmount = dataAmounts.getPaidAmount();
            }

            // without an EOB document the layout is hidden
            linearLayoutVisibility = eobDocumentIdIsNull ? View.GONE : View.VISIBLE;

            String formattedCopay = null;
            String formattedCoinsurance = null;
            String formattedAllowedAmount = null;
            String formattedChargeAmount = null;
            String formattedDeductible = null;
            String formattedPaidAmount = null;
            // formatAmount is called on the summary itself, so the amounts are formatted only when
            // a summary exists.
            if (data != null) {
                formattedCopay = data.formatAmount(dataAmountsCopay);
                formattedCoinsurance = data.formatAmount(dataAmountsCoinsurance);
                formattedAllowedAmount = data.formatAmount(dataAmountsAllowedAmount);
                formattedChargeAmount = data.formatAmount(dataAmountsChargeAmount);
                formattedDeductible = data.formatAmount(dataAmountsDeductible);
                formattedPaidAmount = data.formatAmount(dataAmountsPaidAmount);
            }

            // Each formatted amount is prefixed with "$".
            copayText = "$" + formattedCopay;
            coinsuranceText = "$" + formattedCoinsurance;
            allowedAmountText = "$" + formattedAllowedAmount;
            chargeAmountText = "$" + formattedChargeAmount;
            deductibleText = "$" + formattedDeductible;
            paidAmountText = "$" + formattedPaidAmount;
        }

        String payeesInformationDisplayCheckAmount = null;
        String payeesInformationDisplayPayeeName = null;
        String payeesInformationDisplayCheckNumber = null;
        String payeesInformationDisplayCheckDate = null;
        // Entered only when the list was non-null, because only that branch sets bits inside
        // 0x550.
        if ((dirtyFlags & 0x550L) != 0) {
            PayeesInformation payeesInformation = null;
            // Only the first payee is shown. An empty but non-null list leaves payeesInformation
            // null, so the four strings stay null and do not get the not-available label, because
            // payeesInformationIsNull is false.
            if (dataPayeesInformation != null && !dataPayeesInformation.isEmpty()) {
                payeesInformation = dataPayeesInformation.get(0);
            }

            // All four bits were set together, so these checks pass or fail as a group; the null
            // check guards the empty-list case.
            if ((dirtyFlags & 0x40L) != 0 && payeesInformation != null) {
                payeesInformationDisplayPayeeName = payeesInformation.displayPayeeName();
            }
            if ((dirtyFlags & 0x10L) != 0 && payeesInformation != null) {
                payeesInformationDisplayCheckNumber = payeesInformation.displayCheckNumber();
            }
            if ((dirtyFlags & 0x100L) != 0 && payeesInformation != null) {
                payeesInformationDisplayCheckDate = payeesInformation.displayCheckDate();
            }
            if ((dirtyFlags & 0x400L) != 0 && payeesInformation != null) {
                payeesInformationDisplayCheckAmount = payeesInformation.displayCheckAmount();
            }
        }

        // When the payee list is null, the label is read from the resources of the view that will
        // show it, and it replaces each payment value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (payeesInformationIsNull) {
                payeesInformationDisplayCheckNumber = this.checkNo.getResources().getString(R.string.label_not_available);
            }
            if (payeesInformationIsNull) {
                payeesInformationDisplayPayeeName = this.paidTo.getResources().getString(R.string.label_not_available);
            }
            if (payeesInformationIsNull) {
                payeesInformationDisplayCheckDate = this.checkDate.getResources().getString(R.string.label_not_available);
            }
            if (payeesInformationIsNull) {
                payeesInformationDisplayCheckAmount = this.paymentAmount.getResources().getString(R.string.label_not_available);
            }
        } else {
            // Reached when neither 0x1 nor 0x2 was set; the view writes below are skipped in that
            // case too.
            payeesInformationDisplayCheckNumber = null;
            payeesInformationDisplayCheckDate = null;
            payeesInformationDisplayPayeeName = null;
            payeesInformationDisplayCheckAmount = null;
        }

        // Views are written only when data changed or a full rebind was requested, so a pass with
        // no such bit leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amount, allowedAmountText);
            TextViewBindingAdapter.setText(this.billed, chargeAmountText);
            TextViewBindingAdapter.setText(this.checkDate, payeesInformationDisplayCheckDate);
            TextViewBindingAdapter.setText(this.checkNo, payeesInformationDisplayCheckNumber);
            TextViewBindingAdapter.setText(this.claimNo, dataClaimNumber);
            // The status color string from displayStatusColor goes through HelperKt.setTextColor,
            // and the uppercased status text is set just after.
            HelperKt.setTextColor(this.claimStatus, dataDisplayStatusColor);
            TextViewBindingAdapter.setText(this.claimStatus, dataDisplayStatusDisplayStatusToUpperCase);
            TextViewBindingAdapter.setText(this.coinsurance, coinsuranceText);
            TextViewBindingAdapter.setText(this.copay, copayText);
            TextViewBindingAdapter.setText(this.dateOfService, dataDisplayDate);
            TextViewBindingAdapter.setText(this.deductible, deductibleText);
            // GONE removes the layout from measuring as well as hiding it, so the views after it
            // move up.
            this.linearLayout.setVisibility(linearLayoutVisibility);
            TextViewBindingAdapter.setText(this.owe, dataDisplayOwe);
            TextViewBindingAdapter.setText(this.paidTo, payeesInformationDisplayPayeeName);
            TextViewBindingAdapter.setText(this.patientName, dataDisplayName);
            TextViewBindingAdapter.setText(this.paymentAmount, payeesInformationDisplayCheckAmount);
            TextViewBindingAdapter.setText(this.planPaid, paidAmountText);
            TextViewBindingAdapter.setText(this.provider, dataBillingProviderDisplayProviderName);
            // lineOfBusiness from the summary fills the type-of-service view.
            TextViewBindingAdapter.setText(this.typeOfService, lineOfBusiness);
        }
    }
    // 0x1L: data changed, 0x2L: rebind everything
    private  long mDirtyFlags = -1L;
}
