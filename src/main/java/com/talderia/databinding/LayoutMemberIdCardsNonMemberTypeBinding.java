/*
 * Holds typed references to the views of the non-member ID card layout: a root ConstraintLayout
 * holding three plan cards, three arrow images, three label text views and three value text views.
 * inflate turns the layout resource into views and hands the root to bind, and bind can also be
 * called on a root that was inflated elsewhere. bind checks each of the twelve child ids in turn
 * and builds the binding only if all are found, so every public field of a returned instance
 * refers to a view. Nothing is stored besides these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutMemberIdCardsNonMemberTypeBinding implements ViewBinding {
  /**
   * The same view as layoutNonMemberType. getRoot exposes it as the binding's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCardTypeDentalPlan;

  @NonNull
  public final CardView cvCardTypeMedicalPlan;

  @NonNull
  public final CardView cvCardTypePrescriptionPlan;

  @NonNull
  public final ImageView ivArrowDental;

  @NonNull
  public final ImageView ivArrowMedical;

  @NonNull
  public final ImageView ivArrowPrescriptions;

  /**
   * Filled from the root view itself rather than by an id lookup, so it cannot be missing once
   * bind's cast succeeds.
   */
  @NonNull
  public final ConstraintLayout layoutNonMemberType;

  @NonNull
  public final TextView textViewDental;

  @NonNull
  public final TextView textViewMedical;

  @NonNull
  public final TextView textViewPrescriptions;

  @NonNull
  public final TextView tvDentalPlanValue;

  @NonNull
  public final TextView tvMedicalPlanValue;

  @NonNull
  public final TextView tvPrescriptionsPlanValue;

  /**
   * Private, so instances come only from bind, which has already confirmed that all twelve child
   * views exist.
   */
  private LayoutMemberIdCardsNonMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCardTypeDentalPlan, @NonNull CardView cvCardTypeMedicalPlan,
      @NonNull CardView cvCardTypePrescriptionPlan, @NonNull ImageView ivArrowDental,
      @NonNull ImageView ivArrowMedical, @NonNull ImageView ivArrowPrescriptions,
      @NonNull ConstraintLayout layoutNonMemberType, @NonNull TextView textViewDental,
      @NonNull TextView textViewMedical, @NonNull TextView textViewPrescriptions,
      @NonNull TextView tvDentalPlanValue, @NonNull TextView tvMedicalPlanValue,
      @NonNull TextView tvPrescriptionsPlanValue) {
    this.rootView = rootView;
    this.cvCardTypeDentalPlan = cvCardTypeDentalPlan;
    this.cvCardTypeMedicalPlan = cvCardTypeMedicalPlan;
    this.cvCardTypePrescriptionPlan = cvCardTypePrescriptionPlan;
    this.ivArrowDental = ivArrowDental;
    this.ivArrowMedical = ivArrowMedical;
    this.ivArrowPrescriptions = ivArrowPrescriptions;
    this.layoutNonMemberType = layoutNonMemberType;
    this.textViewDental = textViewDental;
    this.textViewMedical = textViewMedical;
    this.textViewPrescriptions = textViewPrescriptions;
    this.tvDentalPlanValue = tvDentalPlanValue;
    this.tvMedicalPlanValue = tvMedicalPlanValue;
    this.tvPrescriptionsPlanValue = tvPrescriptionsPlanValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberIdCardsNonMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberIdCardsNonMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's layout params,
    // and the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_member_id_cards_non_member_type, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberIdCardsNonMemberTypeBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup. After a failed lookup it still holds that id, so the
    // exception can report it.
    int id;
    // A successful pass returns from inside this labeled block. Only a break reaches the throw
    // after it.
    missingId: {
      id = R.id.cv_card_type_dental_plan;
      // Looks through rootView's children for the id. Null means the layout does not contain that
      // view.
      CardView cvCardTypeDentalPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvCardTypeDentalPlan == null) {
        break missingId;
      }

      id = R.id.cv_card_type_medical_plan;
      CardView cvCardTypeMedicalPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvCardTypeMedicalPlan == null) {
        break missingId;
      }

      id = R.id.cv_card_type_prescription_plan;
      CardView cvCardTypePrescriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvCardTypePrescriptionPlan == null) {
        break missingId;
      }

      // The cards are checked first, then the arrows, then the texts. When several views are
      // absent, this order decides which single id the exception names.
      id = R.id.iv_arrow_dental;
      ImageView ivArrowDental = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDental == null) {
        break missingId;
      }

      id = R.id.iv_arrow_medical;
      ImageView ivArrowMedical = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMedical == null) {
        break missingId;
      }

      id = R.id.iv_arrow_prescriptions;
      ImageView ivArrowPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrescriptions == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining ids are checked.
      ConstraintLayout layoutNonMemberType = (ConstraintLayout) rootView;

      id = R.id.textViewDental;
      TextView textViewDental = ViewBindings.findChildViewById(rootView, id);
      if (textViewDental == null) {
        break missingId;
      }

      id = R.id.textViewMedical;
      TextView textViewMedical = ViewBindings.findChildViewById(rootView, id);
      if (textViewMedical == null) {
        break missingId;
      }

      id = R.id.textViewPrescriptions;
      TextView textViewPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrescriptions == null) {
        break missingId;
      }

      id = R.id.tv_dental_plan_value;
      TextView tvDentalPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDentalPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_medical_plan_value;
      TextView tvMedicalPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_prescriptions_plan_value;
      TextView tvPrescriptionsPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionsPlanValue == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutNonMemberType, so getRoot and
      // that field return the same view.
      return new LayoutMemberIdCardsNonMemberTypeBinding((ConstraintLayout) rootView,
          cvCardTypeDentalPlan, cvCardTypeMedicalPlan, cvCardTypePrescriptionPlan, ivArrowDental,
          ivArrowMedical, ivArrowPrescriptions, layoutNonMemberType, textViewDental, textViewMedical,
          textViewPrescriptions, tvDentalPlanValue, tvMedicalPlanValue, tvPrescriptionsPlanValue);
    }
    // getResourceName yields a full name such as com.talderia:id/iv_arrow_medical when that arrow
    // is absent, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so a partially bound instance is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
