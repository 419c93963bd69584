/*
 * Gives typed access to the eleven child views of the item_claims_total_oop layout plus its
 * ConstraintLayout root. inflate creates the layout without attaching it during inflation, adds it
 * to the parent only on request, and hands it to bind. bind resolves the children one at a time in
 * a fixed order, setting each id before its lookup. When a lookup returns null, the labelled block
 * is left and the NullPointerException names exactly that view. The immutable binding is built
 * only when all eleven are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class ItemClaimsTotalOopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, but it is still a required
   * child here and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoInsuranceLabel;

  @NonNull
  public final TextView tvCoPay;

  @NonNull
  public final TextView tvCoPayLabel;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeductibleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so no cast is applied when it is found; a view of any class with this id
   * satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public static ItemClaimsTotalOopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimsTotalOopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root itself is returned instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_claims_total_oop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemClaimsTotalOopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull TextView tvCoInsurance, @NonNull TextView tvCoInsuranceLabel,
      @NonNull TextView tvCoPay, @NonNull TextView tvCoPayLabel, @NonNull TextView tvDeductible,
      @NonNull TextView tvDeductibleLabel, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoInsuranceLabel = tvCoInsuranceLabel;
    this.tvCoPay = tvCoPay;
    this.tvCoPayLabel = tvCoPayLabel;
    this.tvDeductible = tvDeductible;
    this.tvDeductibleLabel = tvDeductibleLabel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ItemClaimsTotalOopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both tvCoPay and tvTitle are absent, the error names
    // tvCoPay, the earlier one.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this id but a different class throws ClassCastException here instead of
      // reaching the missing-view message.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCoInsurance;
      TextView tvCoInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsurance == null) {
        break missingId;
      }

      id = R.id.tvCoInsuranceLabel;
      TextView tvCoInsuranceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvCoPay;
      TextView tvCoPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoPay == null) {
        break missingId;
      }

      id = R.id.tvCoPayLabel;
      TextView tvCoPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoPayLabel == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. The argument order
      // must match the private constructor, because several arguments share the TextView type and
      // a swap would still compile.
      return new ItemClaimsTotalOopBinding((ConstraintLayout) rootView, clTitle, guideline, ivArrow,
          tvCoInsurance, tvCoInsuranceLabel, tvCoPay, tvCoPayLabel, tvDeductible, tvDeductibleLabel,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
