/*
 * Binds the claims-details layout to typed view references and one ClaimsSummary model. The static
 * inflate overloads build the view tree from R.layout.fragment_claims_details through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that already
 * exists. Each path returns an instance of this abstract type, whose constructor stores every view
 * it is handed. The model sits in the bindable field mData and is read by getData, while writing
 * it goes through the abstract setData that a concrete subclass must supply. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload that takes one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.talderia.R;
import com.talderia.model.ClaimsSummary;

/**
 * Abstract, so callers never construct it directly; they obtain an instance from inflate or bind,
 * and the concrete type behind it supplies setData.
 */
public abstract class FragmentClaimsDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, so a caller can read or change the widget at any time
     * but can never swap it for another view after construction.
     */
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView amountTV;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView billed;

    @NonNull
    public final TextView billedTV;

    @NonNull
    public final MaterialCardView cardTechnicalError;

    @NonNull
    public final TextView checkDate;

    @NonNull
    public final TextView checkDateTV;

    @NonNull
    public final TextView checkNo;

    @NonNull
    public final TextView checkNoTV;

    @NonNull
    public final TextView claimBreakdown;

    @NonNull
    public final TextView claimNo;

    @NonNull
    public final TextView claimNoTV;

    @NonNull
    public final TextView claimStatus;

    @NonNull
    public final ConstraintLayout claimsNotes;

    @NonNull
    public final TextView coinsurance;

    @NonNull
    public final TextView coinsuranceTV;

    @NonNull
    public final TextView copay;

    @NonNull
    public final TextView copayTV;

    @NonNull
    public final TextView dateOfService;

    @NonNull
    public final TextView dateOfServiceTV;

    @NonNull
    public final TextView deductible;

    @NonNull
    public final TextView deductibleTV;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView endDateTV;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ImageView next;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView noteTV;

    @NonNull
    public final TextView owe;

    @NonNull
    public final ImageView oweImageView;

    @NonNull
    public final TextView oweTV;

    @NonNull
    public final TextView paidTo;

    @NonNull
    public final TextView paidToTV;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final TextView patientNameTV;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView paymentAmountTV;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final TextView planPaid;

    @NonNull
    public final TextView planPaidTV;

    @NonNull
    public final ImageView previous;

    @NonNull
    public final TextView provider;

    @NonNull
    public final TextView providerTV;

    @NonNull
    public final ConstraintLayout rootCL;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView sdAllowedAmount;

    @NonNull
    public final TextView sdAllowedAmountTV;

    @NonNull
    public final TextView sdBilled;

    @NonNull
    public final TextView sdBilledTV;

    @NonNull
    public final TextView sdCoinsurance;

    @NonNull
    public final TextView sdCoinsuranceTV;

    @NonNull
    public final ConstraintLayout sdConstraint;

    @NonNull
    public final TextView sdCopay;

    @NonNull
    public final TextView sdCopayTV;

    @NonNull
    public final TextView sdDeductible;

    @NonNull
    public final TextView sdDeductibleTV;

    @NonNull
    public final LinearLayout sdLinearLayout;

    @NonNull
    public final TextView sdPlanPaid;

    @NonNull
    public final TextView sdPlanPaidTV;

    @NonNull
    public final TextView sdTypeOfService;

    @NonNull
    public final TextView sdTypeOfServiceTV;

    @NonNull
    public final TextView serviceDetails;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView startDateTV;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final TextView tvErrorBody;

    @NonNull
    public final TextView tvErrorTitle;

    @NonNull
    public final TextView typeOfService;

    @NonNull
    public final TextView typeOfServiceTV;

    /**
     * The last view field, placed after typeOfServiceTV, keeps the alphabetical field order that
     * the constructor parameters also follow.
     */
    @NonNull
    public final View view;

    /**
     * Holds the bound model and starts as null, so getData returns null until something stores a
     * value here; it is protected so that only a subclass or this package can write it directly.
     */
    @Bindable
    protected ClaimsSummary mData;

    /**
     * The views must arrive in exactly this parameter order. Many parameters share a type (most
     * are TextView), so two swapped arguments would still compile and would leave fields pointing
     * at the wrong widgets.
     */
    public FragmentClaimsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, TextView amountTV, AppBarLayout appBarLayout, TextView billed, TextView billedTV,
            MaterialCardView cardTechnicalError, TextView checkDate, TextView checkDateTV, TextView checkNo,
            TextView checkNoTV, TextView claimBreakdown, TextView claimNo, TextView claimNoTV, TextView claimStatus,
            ConstraintLayout claimsNotes, TextView coinsurance, TextView coinsuranceTV, TextView copay,
            TextView copayTV, TextView dateOfService, TextView dateOfServiceTV, TextView deductible,
            TextView deductibleTV, View divider, View divider1, View divider2, TextView endDate, TextView endDateTV,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, LinearLayout linearLayout,
            ConstraintLayout mainConstraintLayout, ImageView next, TextView note, TextView noteTV, TextView owe,
            ImageView oweImageView, TextView oweTV, TextView paidTo, TextView paidToTV, TextView patientName,
            TextView patientNameTV, TextView paymentAmount, TextView paymentAmountTV, TextView paymentInfo,
            ConstraintLayout paymentLayout, TextView planPaid, TextView planPaidTV, ImageView previous,
            TextView provider, TextView providerTV, ConstraintLayout rootCL, ScrollView scrollView,
            TextView sdAllowedAmount, TextView sdAllowedAmountTV, TextView sdBilled, TextView sdBilledTV,
            TextView sdCoinsurance, TextView sdCoinsuranceTV, ConstraintLayout sdConstraint, TextView sdCopay,
            TextView sdCopayTV, TextView sdDeductible, TextView sdDeductibleTV, LinearLayout sdLinearLayout,
            TextView sdPlanPaid, TextView sdPlanPaidTV, TextView sdTypeOfService, TextView sdTypeOfServiceTV,
            TextView serviceDetails, TextView startDate, TextView startDateTV, MaterialToolbar topAppBar,
            TextView tvErrorBody, TextView tvErrorTitle, TextView typeOfService, TextView typeOfServiceTV,
            View view) {
        // The superclass receives the root view and the local field count before any view field is
        // set, so nothing in the superclass constructor can see these fields populated.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is copied straight into its field with no null check, so the @NonNull on
        // the fields holds only because the caller supplies non-null views.
        this.amount = amount;
        this.amountTV = amountTV;
        this.appBarLayout = appBarLayout;
        this.billed = billed;
        this.billedTV = billedTV;
        this.cardTechnicalError = cardTechnicalError;
        this.checkDate = checkDate;
        this.checkDateTV = checkDateTV;
        this.checkNo = checkNo;
        this.checkNoTV = checkNoTV;
        this.claimBreakdown = claimBreakdown;
        this.claimNo = claimNo;
        this.claimNoTV = claimNoTV;
        this.claimStatus = claimStatus;
        this.claimsNotes = claimsNotes;
        this.coinsurance = coinsurance;
        this.coinsuranceTV = coinsuranceTV;
        this.copay = copay;
        this.copayTV = copayTV;
        this.dateOfService = dateOfService;
        this.dateOfServiceTV = dateOfServiceTV;
        this.deductible = deductible;
        this.deductibleTV = deductibleTV;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.endDate = endDate;
        this.endDateTV = endDateTV;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.linearLayout = linearLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        this.next = next;
        this.note = note;
        this.noteTV = noteTV;
        this.owe = owe;
        this.oweImageView = oweImageView;
        this.oweTV = oweTV;
        this.paidTo = paidTo;
        this.paidToTV = paidToTV;
        this.patientName = patientName;
        this.patientNameTV = patientNameTV;
        this.paymentAmount = paymentAmount;
        this.paymentAmountTV = paymentAmountTV;
        this.paymentInfo = paymentInfo;
        this.paymentLayout = paymentLayout;
        this.planPaid = planPaid;
        this.planPaidTV = planPaidTV;
        this.previous = previous;
        this.provider = provider;
        this.providerTV = providerTV;
        this.rootCL = rootCL;
        this.scrollView = scrollView;
        this.sdAllowedAmount = sdAllowedAmount;
        this.sdAllowedAmountTV = sdAllowedAmountTV;
        this.sdBilled = sdBilled;
        this.sdBilledTV = sdBilledTV;
        this.sdCoinsurance = sdCoinsurance;
        this.sdCoinsuranceTV = sdCoinsuranceTV;
        this.sdConstraint = sdConstraint;
        this.sdCopay = sdCopay;
        this.sdCopayTV = sdCopayTV;
        this.sdDeductible = sdDeductible;
        this.sdDeductibleTV = sdDeductibleTV;
        this.sdLinearLayout = sdLinearLayout;
        this.sdPlanPaid = sdPlanPaid;
        this.sdPlanPaidTV = sdPlanPaidTV;
        this.sdTypeOfService = sdTypeOfService;
        this.sdTypeOfServiceTV = sdTypeOfServiceTV;
        this.serviceDetails = serviceDetails;
        this.startDate = startDate;
        this.startDateTV = startDateTV;
        this.topAppBar = topAppBar;
        this.tvErrorBody = tvErrorBody;
        this.tvErrorTitle = tvErrorTitle;
        this.typeOfService = typeOfService;
        this.typeOfServiceTV = typeOfServiceTV;
        this.view = view;
    }

    /**
     * Abstract, so the behaviour on null or on a repeated value belongs to the subclass; nothing
     * in this class writes mData.
     */
    public abstract void setData(@Nullable ClaimsSummary data);

    /**
     * Returns the field as it stands, with no copy, so a caller that changes the returned
     * ClaimsSummary changes the object the binding holds.
     */
    @Nullable
    public ClaimsSummary getData() {
        return mData;
    }

    /**
     * Shortcut with no parent: it forwards with the default component, which ends in
     * inflateInternal with a null root and attachToRoot false. The caller must add
     * binding.getRoot() to a parent itself, and the root's layout attributes have no parent to be
     * resolved against.
     */
    @NonNull
    public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet both shortcut overloads above and below it still route through these
     * component-taking forms, so removing one would break its shortcut.
     */
    @Deprecated
    @NonNull
    public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is fixed to null and attachToRoot to false, so this form never places the view
        // in a hierarchy.
        return ViewDataBinding.<FragmentClaimsDetailsBinding>inflateInternal(inflater, R.layout.fragment_claims_details,
                null, false, component);
    }

    /**
     * With a non-null root and attachToRoot true the inflated tree is added to root at once. With
     * attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * later, for example in a fragment's onCreateView.
     */
    @NonNull
    public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same component rule as the first deprecated overload, but here the caller controls the
     * parent and attachment.
     */
    @Deprecated
    @NonNull
    public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths pass the same layout id, so every binding built here describes
        // R.layout.fragment_claims_details whatever the parent.
        return ViewDataBinding.<FragmentClaimsDetailsBinding>inflateInternal(inflater, R.layout.fragment_claims_details,
                root, attachToRoot, component);
    }

    /**
     * For a view that was already inflated from the claims-details layout rather than built here;
     * no inflation happens, only the views inside it are looked up and wrapped.
     */
    public static FragmentClaimsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClaimsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the layout id and casts the result,
        // which assumes the binding found for this view belongs to FragmentClaimsDetailsBinding.
        return (FragmentClaimsDetailsBinding)bind(component, view, R.layout.fragment_claims_details);
    }
}
