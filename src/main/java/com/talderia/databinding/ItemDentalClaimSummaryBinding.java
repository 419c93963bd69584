/*
 * Wraps a claim summary item layout in an object with typed fields for fourteen of its child
 * views. Either inflate overload builds the tree from R.layout.item_dental_claim_summary and then
 * calls bind, or a caller passes an existing root straight to bind. bind finds each child, then
 * hands all of them to the private constructor. No field is reassigned afterwards, so an instance
 * stays tied to one view tree. If any child is absent, bind throws instead of returning a partial
 * object, which is what lets every field carry @NonNull.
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

public final class ItemDentalClaimSummaryBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout whose top view is another class fails there with a
   * ClassCastException.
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
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimNumberLabel;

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

  /**
   * This field is typed as a plain View because bind applies no cast to this lookup, so any view
   * class with this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemDentalClaimSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewClaim, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull TextView tvClaimNumber, @NonNull TextView tvClaimNumberLabel,
      @NonNull TextView tvDeductible, @NonNull TextView tvDeductibleLabel,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateLabel,
      @NonNull TextView tvServiceProvider, @NonNull TextView tvServiceProviderLabel,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateLabel, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewClaim = cardViewClaim;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimNumberLabel = tvClaimNumberLabel;
    this.tvDeductible = tvDeductible;
    this.tvDeductibleLabel = tvDeductibleLabel;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceProviderLabel = tvServiceProviderLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent. Any layout attributes on the root that need a parent to
   * resolve against are therefore not applied.
   */
  @NonNull
  public static ItemDentalClaimSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDentalClaimSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only supplies layout parameters. The
    // attach is done by hand on the next lines, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dental_claim_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDentalClaimSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block and skips the return, so control reaches
    // the error path with id still holding the lookup that failed. Lookups run in field order, so
    // if both cardViewClaim and tvEndDate are missing, only cardViewClaim is reported.
    missingId: {
      id = R.id.cardViewClaim;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches. The cast assumes the layout declares this id on a
      // CardView.
      CardView cardViewClaim = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewClaim == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvClaimNumber;
      TextView tvClaimNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tvClaimNumberLabel;
      TextView tvClaimNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      TextView tvDeductible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvDeductibleLabel;
      TextView tvDeductibleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductibleLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateLabel;
      TextView tvEndDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tvServiceProviderLabel;
      TextView tvServiceProviderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateLabel;
      TextView tvStartDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemDentalClaimSummaryBinding((ConstraintLayout) rootView, cardViewClaim,
          guideline, ivArrow, tvClaimNumber, tvClaimNumberLabel, tvDeductible, tvDeductibleLabel,
          tvEndDate, tvEndDateLabel, tvServiceProvider, tvServiceProviderLabel, tvStartDate,
          tvStartDateLabel, view);
    }
    // This line is reached only through a break, never after the return above. getResourceName
    // turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so that is the type a caller has to
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
