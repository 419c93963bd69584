/*
 * Binds the viewpcp dialog layout and exposes fifteen required children as final fields. These
 * include a card, a nested ConstraintLayout, a divider, a guideline, two images and nine text
 * views, with the ConstraintLayout root returned by getRoot. The inflate overloads inflate that
 * layout and hand the root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. The private constructor
 * only runs after all fifteen lookups succeed, so callers never see a partly filled binding.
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

@SuppressWarnings("unused")
public final class DialogFragmentViewpcpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested ConstraintLayout found below the root. It is a separate object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCoverageData;

  @NonNull
  public final TextView coverageDate;

  @NonNull
  public final TextView coverageStatus;

  /**
   * Typed as plain View, so the layout may declare this element with any view class without
   * breaking the binding.
   */
  @NonNull
  public final View divider;

  /**
   * A Guideline is a layout helper rather than visible content, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCoverage;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView tvChangePCP;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPhysician;

  @NonNull
  public final TextView tvPhysicianLabel;

  private DialogFragmentViewpcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clCoverageData,
      @NonNull TextView coverageDate, @NonNull TextView coverageStatus, @NonNull View divider,
      @NonNull Guideline guideline1, @NonNull ImageView ivCoverage, @NonNull ImageView ivCross,
      @NonNull TextView memberName, @NonNull TextView relationship, @NonNull TextView tvChangePCP,
      @NonNull TextView tvFooter, @NonNull TextView tvHeading, @NonNull TextView tvPhysician,
      @NonNull TextView tvPhysicianLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCoverageData = clCoverageData;
    this.coverageDate = coverageDate;
    this.coverageStatus = coverageStatus;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.ivCoverage = ivCoverage;
    this.ivCross = ivCross;
    this.memberName = memberName;
    this.relationship = relationship;
    this.tvChangePCP = tvChangePCP;
    this.tvFooter = tvFooter;
    this.tvHeading = tvHeading;
    this.tvPhysician = tvPhysician;
    this.tvPhysicianLabel = tvPhysicianLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentViewpcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentViewpcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. It is attached
    // separately below, which means attachToParent true requires a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_fragment_viewpcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentViewpcpBinding bind(@NonNull View rootView) {
    // id keeps the value of the latest lookup, so after any break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If both ivCross and tvFooter are
      // missing, only ivCross is reported, because it is checked earlier. A maintainer fixing one
      // error may then hit the next.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id uses the layout's name cl_coverageData, while the field is clCoverageData. Renaming
      // the id in the layout therefore means changing it here too.
      id = R.id.cl_coverageData;
      ConstraintLayout clCoverageData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoverageData == null) {
        break missingId;
      }

      id = R.id.coverageDate;
      TextView coverageDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverageDate == null) {
        break missingId;
      }

      id = R.id.coverageStatus;
      TextView coverageStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverageStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so any view type with this id is accepted, unlike the other lookups, which
      // throw ClassCastException on a type mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Throws ClassCastException if the view with this id exists but is not a Guideline, rather
      // than reporting it as missing.
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_Coverage;
      ImageView ivCoverage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverage == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.tvChangePCP;
      TextView tvChangePCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePCP == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_Physician;
      TextView tvPhysician = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhysician == null) {
        break missingId;
      }

      id = R.id.tv_PhysicianLabel;
      TextView tvPhysicianLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicianLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast still throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new DialogFragmentViewpcpBinding((ConstraintLayout) rootView, cardView,
          clCoverageData, coverageDate, coverageStatus, divider, guideline1, ivCoverage, ivCross,
          memberName, relationship, tvChangePCP, tvFooter, tvHeading, tvPhysician, tvPhysicianLabel);
    }
    // Turns the integer id into its full package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
