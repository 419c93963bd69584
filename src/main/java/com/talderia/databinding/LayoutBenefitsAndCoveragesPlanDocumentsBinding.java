/*
 * Wraps the plan-documents layout, a ConstraintLayout holding an image and a title text, in a
 * ViewBinding whose fields are looked up once in bind. Both inflate overloads end in bind, which
 * throws a NullPointerException naming the first required id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutBenefitsAndCoveragesPlanDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPdfSummary;

  @NonNull
  public final TextView tvTitlePlanDocument;

  private LayoutBenefitsAndCoveragesPlanDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPdfSummary, @NonNull TextView tvTitlePlanDocument) {
    this.rootView = rootView;
    this.ivPdfSummary = ivPdfSummary;
    this.tvTitlePlanDocument = tvTitlePlanDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsAndCoveragesPlanDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsAndCoveragesPlanDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachment off, so parent's layout params apply, and then
    // attaches by hand. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_benefits_and_coverages_plan_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsAndCoveragesPlanDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id on the
    // missing view. ivPdfSummary is checked before tvTitlePlanDocument, so if both are absent only
    // ivPdfSummary is reported.
    missingId: {
      id = R.id.ivPdfSummary;
      ImageView ivPdfSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfSummary == null) {
        break missingId;
      }

      id = R.id.tvTitlePlanDocument;
      TextView tvTitlePlanDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlanDocument == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutBenefitsAndCoveragesPlanDocumentsBinding((ConstraintLayout) rootView,
          ivPdfSummary, tvTitlePlanDocument);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
