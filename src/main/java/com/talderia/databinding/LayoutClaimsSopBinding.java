/*
 * Declares the data-binding view holder for the layout_claims_sop layout. Public final fields hold
 * every view the layout exposes, and a bindable ClaimsSummary field holds the model that fills
 * them. Most views of the first card appear again under a name ending in Braven, so one model can
 * fill two copies. The static inflate and bind overloads pass R.layout.layout_claims_sop to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component unless one
 * is given. setData is abstract, so a subclass stores the model and triggers the rebind that
 * writes it into the views.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.ClaimsSummary;

/**
 * Each field is assigned once in the constructor. Callers read the fields to reach views directly,
 * without looking them up by ID.
 */
public abstract class LayoutClaimsSopBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountBilled;

  @NonNull
  public final TextView amountBilledBraven;

  @NonNull
  public final TextView amountBilledTV;

  @NonNull
  public final TextView amountBilledTVBraven;

  @NonNull
  public final TextView claimNumberSop;

  @NonNull
  public final TextView claimNumberSopBraven;

  @NonNull
  public final TextView claimNumberText;

  @NonNull
  public final TextView claimNumberTextBraven;

  @NonNull
  public final TextView coInsurance;

  @NonNull
  public final TextView coInsuranceBraven;

  @NonNull
  public final TextView coInsuranceTV;

  /**
   * Unlike its siblings, this name ends in BravenN, and the matching layout ID is
   * coInsuranceTV_bravenN. Renaming it means changing both the layout and this field.
   */
  @NonNull
  public final TextView coInsuranceTVBravenN;

  @NonNull
  public final TextView coPay;

  @NonNull
  public final TextView coPayBraven;

  @NonNull
  public final TextView coPayTV;

  @NonNull
  public final TextView coPayTVBraven;

  @NonNull
  public final TextView deductible;

  @NonNull
  public final TextView deductibleBraven;

  @NonNull
  public final TextView deductibleTV;

  @NonNull
  public final TextView deductibleTVBraven;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBraven;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateBraven;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final TextView endDateTVBraven;

  /**
   * A ConstraintLayout guideline that positions other views and holds no content, so no model
   * value is written to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline1Braven;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowBraven;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout mainCLBraven;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameTV;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView providerBraven;

  @NonNull
  public final TextView providerTV;

  @NonNull
  public final TextView providerTVBraven;

  /**
   * The outermost ConstraintLayout of the layout, which the subclass takes from slot 0 of its view
   * array.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateBraven;

  @NonNull
  public final TextView startDateTV;

  @NonNull
  public final TextView startDateTVBraven;

  @NonNull
  public final TextView yourPlanPaid;

  @NonNull
  public final TextView yourPlanPaidBraven;

  @NonNull
  public final TextView yourPlanPaidTV;

  @NonNull
  public final TextView yourPlanPaidTVBraven;

  /**
   * The model last passed to setData, read by getData and by the subclass's binding pass. It stays
   * null until set, and the views then show whatever the null path of that pass produces.
   */
  @Bindable
  protected ClaimsSummary mData;

  /**
   * Takes views already located by the subclass, in exactly this parameter order. _localFieldCount
   * tells the base class how many observable fields to track; the subclass passes 0.
   */
  public LayoutClaimsSopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountBilled, TextView amountBilledBraven, TextView amountBilledTV,
      TextView amountBilledTVBraven, TextView claimNumberSop, TextView claimNumberSopBraven,
      TextView claimNumberText, TextView claimNumberTextBraven, TextView coInsurance,
      TextView coInsuranceBraven, TextView coInsuranceTV, TextView coInsuranceTVBravenN,
      TextView coPay, TextView coPayBraven, TextView coPayTV, TextView coPayTVBraven,
      TextView deductible, TextView deductibleBraven, TextView deductibleTV,
      TextView deductibleTVBraven, View divider, View dividerBraven, TextView endDate,
      TextView endDateBraven, TextView endDateTV, TextView endDateTVBraven, Guideline guideline1,
      Guideline guideline1Braven, ImageView ivArrow, ImageView ivArrowBraven,
      ConstraintLayout mainCL, ConstraintLayout mainCLBraven, TextView patientName,
      TextView patientNameTV, TextView provider, TextView providerBraven, TextView providerTV,
      TextView providerTVBraven, ConstraintLayout rootCL, TextView startDate,
      TextView startDateBraven, TextView startDateTV, TextView startDateTVBraven,
      TextView yourPlanPaid, TextView yourPlanPaidBraven, TextView yourPlanPaidTV,
      TextView yourPlanPaidTVBraven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBilled = amountBilled;
    this.amountBilledBraven = amountBilledBraven;
    this.amountBilledTV = amountBilledTV;
    this.amountBilledTVBraven = amountBilledTVBraven;
    this.claimNumberSop = claimNumberSop;
    this.claimNumberSopBraven = claimNumberSopBraven;
    this.claimNumberText = claimNumberText;
    this.claimNumberTextBraven = claimNumberTextBraven;
    this.coInsurance = coInsurance;
    this.coInsuranceBraven = coInsuranceBraven;
    this.coInsuranceTV = coInsuranceTV;
    this.coInsuranceTVBravenN = coInsuranceTVBravenN;
    this.coPay = coPay;
    this.coPayBraven = coPayBraven;
    this.coPayTV = coPayTV;
    this.coPayTVBraven = coPayTVBraven;
    this.deductible = deductible;
    this.deductibleBraven = deductibleBraven;
    this.deductibleTV = deductibleTV;
    this.deductibleTVBraven = deductibleTVBraven;
    this.divider = divider;
    this.dividerBraven = dividerBraven;
    this.endDate = endDate;
    this.endDateBraven = endDateBraven;
    this.endDateTV = endDateTV;
    this.endDateTVBraven = endDateTVBraven;
    this.guideline1 = guideline1;
    this.guideline1Braven = guideline1Braven;
    this.ivArrow = ivArrow;
    this.ivArrowBraven = ivArrowBraven;
    this.mainCL = mainCL;
    this.mainCLBraven = mainCLBraven;
    this.patientName = patientName;
    this.patientNameTV = patientNameTV;
    this.provider = provider;
    this.providerBraven = providerBraven;
    this.providerTV = providerTV;
    this.providerTVBraven = providerTVBraven;
    this.rootCL = rootCL;
    this.startDate = startDate;
    this.startDateBraven = startDateBraven;
    this.startDateTV = startDateTV;
    this.startDateTVBraven = startDateTVBraven;
    this.yourPlanPaid = yourPlanPaid;
    this.yourPlanPaidBraven = yourPlanPaidBraven;
    this.yourPlanPaidTV = yourPlanPaidTV;
    this.yourPlanPaidTVBraven = yourPlanPaidTVBraven;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind. Assigning
   * mData directly would leave the views unchanged.
   */
  public abstract void setData(@Nullable ClaimsSummary data);

  @Nullable
  public ClaimsSummary getData() {
    return mData;
  }

  @NonNull
  public static LayoutClaimsSopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_claims_sop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_claims_sop, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutClaimsSopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimsSopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClaimsSopBinding)bind(component, view, R.layout.layout_claims_sop);
  }
}
