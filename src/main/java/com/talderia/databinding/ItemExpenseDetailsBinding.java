/*
 * Wraps a view tree built from R.layout.item_expense_details and keeps direct references to its
 * ConstraintLayout root and twenty-one required child views. Both inflate methods inflate that
 * layout, optionally add it to a parent, then hand the root to bind. bind can also be called alone
 * on a view tree that already exists. It looks up every child id in a fixed order and either
 * builds the instance through the private constructor or throws, so an instance exists only when
 * all listed views were found. Every field is final and set once in the constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Final, and reachable only through bind, so no subclass or caller can make an instance that lacks
 * one of the required views.
 */
public final class ItemExpenseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewClaim;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView textClaimCopy;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimNumberLabel;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoInsuranceLabel;

  @NonNull
  public final TextView tvCoPayLabel;

  /**
   * The id here is tvCopay with a lower-case p, while its label is tvCoPayLabel; resource ids are
   * case-sensitive, so code that looks up one spelling will not find the other.
   */
  @NonNull
  public final TextView tvCopay;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeductibleLabel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvServiceProviderLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, passing the views in field declaration order; by then every argument has
   * passed a null check.
   */
  private ItemExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewClaim, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull TextView textClaimCopy, @NonNull TextView tvClaimNumber,
      @NonNull TextView tvClaimNumberLabel, @NonNull TextView tvCoInsurance,
      @NonNull TextView tvCoInsuranceLabel, @NonNull TextView tvCoPayLabel, @NonNull TextView tvCopay,
      @NonNull TextView tvDeductible, @NonNull TextView tvDeductibleLabel,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateLabel,
      @NonNull TextView tvServiceProvider, @NonNull TextView tvServiceProviderLabel,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateLabel,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountLabel, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewClaim = cardViewClaim;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.textClaimCopy = textClaimCopy;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimNumberLabel = tvClaimNumberLabel;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoInsuranceLabel = tvCoInsuranceLabel;
    this.tvCoPayLabel = tvCoPayLabel;
    this.tvCopay = tvCopay;
    this.tvDeductible = tvDeductible;
    this.tvDeductibleLabel = tvDeductibleLabel;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceProviderLabel = tvServiceProviderLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.view = view;
  }

  /**
   * Returns the same root that bind received; when inflate ran with attachToParent false, this
   * view is not yet in any parent and the caller must add it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root and the
   * layout's own root layout attributes are dropped; the returned root is unattached.
   */
  @NonNull
  public static ItemExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false for attaching, so parent only supplies layout params here;
    // attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_expense_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's ConstraintLayout root; children are looked up beneath it
   * in field declaration order, and only the first missing one is reported.
   */
  @NonNull
  public static ItemExpenseDetailsBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id and the block is left.
    int id;
    missingId: {
      id = R.id.cardViewClaim;
      // The found view is cast to the variable's type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of yielding null.
      CardView cardViewClaim = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClaim == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.textClaimCopy;
      TextView textClaimCopy = ViewBindings.findChildViewById(rootView, id);
      if (textClaimCopy == null) {
        break missingId;
      }

      id = R.id.tvClaimNumber;
      TextView tvClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tvClaimNumberLabel;
      TextView tvClaimNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvCoInsurance;
      TextView tvCoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsurance == null) {
        break missingId;
      }

      id = R.id.tvCoInsuranceLabel;
      TextView tvCoInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvCoPayLabel;
      TextView tvCoPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPayLabel == null) {
        break missingId;
      }

      id = R.id.tvCopay;
      TextView tvCopay = ViewBindings.findChildViewById(rootView, id);
      if (tvCopay == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      TextView tvDeductible = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvDeductibleLabel;
      TextView tvDeductibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductibleLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateLabel;
      TextView tvEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tvServiceProviderLabel;
      TextView tvServiceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateLabel;
      TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      TextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given a child view rather than the layout's root.
      return new ItemExpenseDetailsBinding((ConstraintLayout) rootView, cardViewClaim, guideline,
          ivArrow, textClaimCopy, tvClaimNumber, tvClaimNumberLabel, tvCoInsurance,
          tvCoInsuranceLabel, tvCoPayLabel, tvCopay, tvDeductible, tvDeductibleLabel, tvEndDate,
          tvEndDateLabel, tvServiceProvider, tvServiceProviderLabel, tvStartDate, tvStartDateLabel,
          tvTotalAmount, tvTotalAmountLabel, view);
    }
    // getResourceName turns the int id into a package:type/entry name; for example, if tvCopay is
    // the first lookup to fail, the message ends in ":id/tvCopay". Callers never receive a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
