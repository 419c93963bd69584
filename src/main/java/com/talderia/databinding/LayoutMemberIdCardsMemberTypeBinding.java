/*
 * Holds typed references to the views of the member-type ID card layout: a root ConstraintLayout
 * with three plan cards, their three labels, a member input field with its auto-complete text
 * view, and one more text view. Callers get an instance from inflate, which inflates the layout
 * resource and passes its root to bind, or by calling bind on a root that was inflated elsewhere.
 * bind resolves every child id before it calls the private constructor, so each field of a
 * returned instance refers to a real view. The instance holds only these final references and
 * keeps no other state.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class LayoutMemberIdCardsMemberTypeBinding implements ViewBinding {
  /**
   * The same object as layoutMemberType. getRoot returns it so the whole layout can be added to a
   * parent or set as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCardTypeDentalPlan;

  @NonNull
  public final CardView cvCardTypeMedicalPlan;

  @NonNull
  public final CardView cvCardTypePrescriptionPlan;

  /**
   * Not looked up by id: bind casts the root view into this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutMemberType;

  @NonNull
  public final AutoCompleteTextView memberAutoComplete;

  @NonNull
  public final TextInputLayout textInputMember;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDentalPlan;

  @NonNull
  public final TextView tvMedicalPlan;

  @NonNull
  public final TextView tvPrescriptions;

  /**
   * Private, so only bind can build an instance, and only after it has checked that every view is
   * present.
   */
  private LayoutMemberIdCardsMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCardTypeDentalPlan, @NonNull CardView cvCardTypeMedicalPlan,
      @NonNull CardView cvCardTypePrescriptionPlan, @NonNull ConstraintLayout layoutMemberType,
      @NonNull AutoCompleteTextView memberAutoComplete, @NonNull TextInputLayout textInputMember,
      @NonNull TextView textView, @NonNull TextView tvDentalPlan, @NonNull TextView tvMedicalPlan,
      @NonNull TextView tvPrescriptions) {
    this.rootView = rootView;
    this.cvCardTypeDentalPlan = cvCardTypeDentalPlan;
    this.cvCardTypeMedicalPlan = cvCardTypeMedicalPlan;
    this.cvCardTypePrescriptionPlan = cvCardTypePrescriptionPlan;
    this.layoutMemberType = layoutMemberType;
    this.memberAutoComplete = memberAutoComplete;
    this.textInputMember = textInputMember;
    this.textView = textView;
    this.tvDentalPlan = tvDentalPlan;
    this.tvMedicalPlan = tvMedicalPlan;
    this.tvPrescriptions = tvPrescriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberIdCardsMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root view, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberIdCardsMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still lets the
    // root get layout params that fit it, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_member_id_cards_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberIdCardsMemberTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it set to that
    // id, so the error names the first missing view in checking order.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. A pass that finds
    // every view returns from inside it.
    missingId: {
      id = R.id.cv_card_type_dental_plan;
      // Searches rootView's children for the id. A null result means the inflated layout lacks
      // this view.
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

      // The root itself serves as layoutMemberType. This cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout layoutMemberType = (ConstraintLayout) rootView;

      id = R.id.memberAutoComplete;
      AutoCompleteTextView memberAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (memberAutoComplete == null) {
        break missingId;
      }

      id = R.id.text_input_member;
      TextInputLayout textInputMember = ViewBindings.findChildViewById(rootView, id);
      if (textInputMember == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_dental_plan;
      TextView tvDentalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDentalPlan == null) {
        break missingId;
      }

      id = R.id.tv_medical_plan;
      TextView tvMedicalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPlan == null) {
        break missingId;
      }

      id = R.id.tv_prescriptions;
      TextView tvPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptions == null) {
        break missingId;
      }

      return new LayoutMemberIdCardsMemberTypeBinding((ConstraintLayout) rootView,
          cvCardTypeDentalPlan, cvCardTypeMedicalPlan, cvCardTypePrescriptionPlan,
          layoutMemberType, memberAutoComplete, textInputMember, textView, tvDentalPlan,
          tvMedicalPlan, tvPrescriptions);
    }
    // getResourceName turns the int into a full name, for example com.talderia:id/tv_medical_plan
    // when that view is absent, so the message shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends in a NullPointerException, so callers never receive a binding with
    // some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
