/*
 * Keeps direct references to fourteen child views of one inflated layout: eight CheckBoxes, two
 * ConstraintLayouts, three TextViews and an AppCompatButton. Every path to an instance goes
 * through bind. Callers either pass an existing root to bind directly or let one of the inflate
 * methods build the root first. bind calls the private constructor only after every lookup
 * succeeds, so no field of a built instance is left unset, and callers can read all eight boxes
 * and wire submitButton without null checks. The root must be a ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutWellnessHnjhDiseaseManagementBinding implements ViewBinding {
  /**
   * This is the same object bind received; getRoot hands it back, and all the fields below were
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAsthmaManagement;

  @NonNull
  public final CheckBox checkboxChfManagement;

  @NonNull
  public final CheckBox checkboxConfirmation;

  @NonNull
  public final CheckBox checkboxCopdManagement;

  @NonNull
  public final CheckBox checkboxDiabetesManagement;

  @NonNull
  public final CheckBox checkboxHivManagement;

  @NonNull
  public final CheckBox checkboxHypertensionManagement;

  @NonNull
  public final CheckBox checkboxLeadPoisoning;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitleDisease;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Argument order must match the call at the end of bind. The eight CheckBox parameters share one
   * type, so a swapped pair would still compile and bind the wrong boxes.
   */
  private LayoutWellnessHnjhDiseaseManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAsthmaManagement, @NonNull CheckBox checkboxChfManagement,
      @NonNull CheckBox checkboxConfirmation, @NonNull CheckBox checkboxCopdManagement,
      @NonNull CheckBox checkboxDiabetesManagement, @NonNull CheckBox checkboxHivManagement,
      @NonNull CheckBox checkboxHypertensionManagement, @NonNull CheckBox checkboxLeadPoisoning,
      @NonNull ConstraintLayout layoutDetail, @NonNull ConstraintLayout layoutTitleDisease,
      @NonNull TextView secondTitle, @NonNull AppCompatButton submitButton,
      @NonNull TextView title, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.checkboxAsthmaManagement = checkboxAsthmaManagement;
    this.checkboxChfManagement = checkboxChfManagement;
    this.checkboxConfirmation = checkboxConfirmation;
    this.checkboxCopdManagement = checkboxCopdManagement;
    this.checkboxDiabetesManagement = checkboxDiabetesManagement;
    this.checkboxHivManagement = checkboxHivManagement;
    this.checkboxHypertensionManagement = checkboxHypertensionManagement;
    this.checkboxLeadPoisoning = checkboxLeadPoisoning;
    this.layoutDetail = layoutDetail;
    this.layoutTitleDisease = layoutTitleDisease;
    this.secondTitle = secondTitle;
    this.submitButton = submitButton;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessHnjhDiseaseManagementBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Delegates with no parent and no attach, so the root is returned detached, and its own layout
    // parameters are not applied from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessHnjhDiseaseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: inflating with attach set would return the parent rather than
    // this layout's root, which bind needs. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.layout_wellness_hnjh_disease_management, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessHnjhDiseaseManagementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow a fixed order and stop at the first absent view, so with several missing only
    // the earliest is reported. For example, with the five boxes up to
    // checkbox_diabetes_management found and checkbox_hiv_management absent, id holds
    // R.id.checkbox_hiv_management when the block is left.
    missingId: {
      id = R.id.checkbox_asthma_management;
      // Assigning to CheckBox applies a cast, so a view with this id but of another class throws
      // ClassCastException here rather than being treated as missing.
      CheckBox checkboxAsthmaManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAsthmaManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_chf_management;
      CheckBox checkboxChfManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChfManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_confirmation;
      CheckBox checkboxConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirmation == null) {
        break missingId;
      }

      id = R.id.checkbox_copd_management;
      CheckBox checkboxCopdManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCopdManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_diabetes_management;
      CheckBox checkboxDiabetesManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDiabetesManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_hiv_management;
      CheckBox checkboxHivManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHivManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_hypertension_management;
      CheckBox checkboxHypertensionManagement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHypertensionManagement == null) {
        break missingId;
      }

      id = R.id.checkbox_lead_poisoning;
      CheckBox checkboxLeadPoisoning = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLeadPoisoning == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title_disease;
      ConstraintLayout layoutTitleDisease = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDisease == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Typed AppCompatButton, so the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; every one of the fourteen lookups
      // has succeeded by this point.
      return new LayoutWellnessHnjhDiseaseManagementBinding((ConstraintLayout) rootView,
          checkboxAsthmaManagement, checkboxChfManagement, checkboxConfirmation,
          checkboxCopdManagement, checkboxDiabetesManagement, checkboxHivManagement,
          checkboxHypertensionManagement, checkboxLeadPoisoning, layoutDetail, layoutTitleDisease,
          secondTitle, submitButton, title, tvDescription);
    }
    // getResourceName gives a name of the form package:id/entry, so the message in the example
    // above ends in id/checkbox_hiv_management.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
