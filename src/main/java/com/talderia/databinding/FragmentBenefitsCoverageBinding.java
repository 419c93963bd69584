/*
 * Wraps the fragment_benefits_coverage layout so its child views are reached through typed fields
 * rather than id lookups. Either inflate overload hands the new tree to bind. bind checks each
 * required id in sequence and builds the instance only when all thirteen are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Instances exist only through bind, so each public final field refers to a view found in the
 * bound tree.
 */
public final class FragmentBenefitsCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvAC;

  @NonNull
  public final CardView cvAR;

  @NonNull
  public final CardView cvBO;

  @NonNull
  public final CardView cvPlanDocument;

  @NonNull
  public final CardView cvWC;

  /**
   * This field is a ConstraintLayout, unlike the CardView fields that share its cv prefix, and it
   * is bound from the id cv_whats_covered; code that treats it as a CardView will not compile.
   */
  @NonNull
  public final ConstraintLayout cvWhatsCovered;

  @NonNull
  public final TextView tvAC;

  @NonNull
  public final TextView tvAR;

  @NonNull
  public final TextView tvBO;

  @NonNull
  public final TextView tvPlanDocument;

  @NonNull
  public final TextView tvWC;

  /**
   * Declared as a plain View, so any widget under viewPlanDocumentTop satisfies the lookup; only
   * its presence is required.
   */
  @NonNull
  public final View viewPlanDocumentTop;

  private FragmentBenefitsCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvAC, @NonNull CardView cvAR,
      @NonNull CardView cvBO, @NonNull CardView cvPlanDocument, @NonNull CardView cvWC,
      @NonNull ConstraintLayout cvWhatsCovered, @NonNull TextView tvAC, @NonNull TextView tvAR,
      @NonNull TextView tvBO, @NonNull TextView tvPlanDocument, @NonNull TextView tvWC,
      @NonNull View viewPlanDocumentTop) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvAC = cvAC;
    this.cvAR = cvAR;
    this.cvBO = cvBO;
    this.cvPlanDocument = cvPlanDocument;
    this.cvWC = cvWC;
    this.cvWhatsCovered = cvWhatsCovered;
    this.tvAC = tvAC;
    this.tvAR = tvAR;
    this.tvBO = tvBO;
    this.tvPlanDocument = tvPlanDocument;
    this.tvWC = tvWC;
    this.viewPlanDocumentTop = viewPlanDocumentTop;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the bound ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefits_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsCoverageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The code after this block can be reached only through a break, since the block ends in a
    // return; id then names the lookup that came back null.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvAC;
      // The generic lookup is cast to CardView on assignment, so a view of another class under
      // cvAC throws ClassCastException, not the missing-view error.
      CardView cvAC = ViewBindings.findChildViewById(rootView, id);
      if (cvAC == null) {
        break missingId;
      }

      id = R.id.cvAR;
      CardView cvAR = ViewBindings.findChildViewById(rootView, id);
      if (cvAR == null) {
        break missingId;
      }

      id = R.id.cvBO;
      CardView cvBO = ViewBindings.findChildViewById(rootView, id);
      if (cvBO == null) {
        break missingId;
      }

      id = R.id.cvPlanDocument;
      CardView cvPlanDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanDocument == null) {
        break missingId;
      }

      id = R.id.cvWC;
      CardView cvWC = ViewBindings.findChildViewById(rootView, id);
      if (cvWC == null) {
        break missingId;
      }

      // Lookups go in field order: if cv_whats_covered and tvWC are both absent, only
      // cv_whats_covered is reported.
      id = R.id.cv_whats_covered;
      ConstraintLayout cvWhatsCovered = ViewBindings.findChildViewById(rootView, id);
      if (cvWhatsCovered == null) {
        break missingId;
      }

      id = R.id.tvAC;
      TextView tvAC = ViewBindings.findChildViewById(rootView, id);
      if (tvAC == null) {
        break missingId;
      }

      id = R.id.tvAR;
      TextView tvAR = ViewBindings.findChildViewById(rootView, id);
      if (tvAR == null) {
        break missingId;
      }

      id = R.id.tvBO;
      TextView tvBO = ViewBindings.findChildViewById(rootView, id);
      if (tvBO == null) {
        break missingId;
      }

      id = R.id.tvPlanDocument;
      TextView tvPlanDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDocument == null) {
        break missingId;
      }

      id = R.id.tvWC;
      TextView tvWC = ViewBindings.findChildViewById(rootView, id);
      if (tvWC == null) {
        break missingId;
      }

      id = R.id.viewPlanDocumentTop;
      View viewPlanDocumentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDocumentTop == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentBenefitsCoverageBinding((ConstraintLayout) rootView, constraintLayout, cvAC,
          cvAR, cvBO, cvPlanDocument, cvWC, cvWhatsCovered, tvAC, tvAR, tvBO, tvPlanDocument, tvWC,
          viewPlanDocumentTop);
    }
    // getResourceName turns id into its package:id/name form; for that lookup, for example, the
    // name ends in id/cv_whats_covered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
