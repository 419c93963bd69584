/*
 * Inflates a layout resource and resolves its required children into final fields. Two of them are
 * plain views, a ConstraintLayout and a ScrollView, and four are included layouts, each wrapped in
 * its own binding class. Both inflate overloads end in bind, which checks the ids in a fixed
 * order. It either returns a fully populated instance or throws, naming the first id it could not
 * find. Nothing is reassigned after construction, so callers read the fields directly once inflate
 * or bind returns.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentDSNPPrescriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Holds the binding object for the included layout rather than the View itself.
   */
  @NonNull
  public final LayoutPrescriptionFindMedicinesBinding prescriptionFindMedicines;

  @NonNull
  public final LayoutPrescriptionFindPharmacyServicesBinding prescriptionFindPharmacyServices;

  @NonNull
  public final LayoutPrescriptionPharmacyBenefitsBinding prescriptionPharmacyBenefits;

  @NonNull
  public final ScrollView scrollViewDsnpPrescriptionDetail;

  @NonNull
  public final FragmentToolbarBinding toolbarLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private FragmentDSNPPrescriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull LayoutPrescriptionFindMedicinesBinding prescriptionFindMedicines,
      @NonNull LayoutPrescriptionFindPharmacyServicesBinding prescriptionFindPharmacyServices,
      @NonNull LayoutPrescriptionPharmacyBenefitsBinding prescriptionPharmacyBenefits,
      @NonNull ScrollView scrollViewDsnpPrescriptionDetail,
      @NonNull FragmentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.prescriptionFindMedicines = prescriptionFindMedicines;
    this.prescriptionFindPharmacyServices = prescriptionFindPharmacyServices;
    this.prescriptionPharmacyBenefits = prescriptionPharmacyBenefits;
    this.scrollViewDsnpPrescriptionDetail = scrollViewDsnpPrescriptionDetail;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentDSNPPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDSNPPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater builds the root's layout
    // params for that parent. Attaching happens separately through addView, so both cases reach
    // bind with the same unattached-then-added root.
    View root = inflater.inflate(R.layout.fragment_d_s_n_p_prescription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDSNPPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are looked up in the order the fields are declared. id is reassigned before each
      // lookup, so after a break it holds exactly the id that failed.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.prescription_find_medicines;
      View prescriptionFindMedicines = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionFindMedicines == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its view is found, before the next id is looked
      // up.
      LayoutPrescriptionFindMedicinesBinding binding_prescriptionFindMedicines = LayoutPrescriptionFindMedicinesBinding.bind(prescriptionFindMedicines);

      id = R.id.prescription_find_pharmacy_services;
      View prescriptionFindPharmacyServices = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionFindPharmacyServices == null) {
        break missingId;
      }
      LayoutPrescriptionFindPharmacyServicesBinding binding_prescriptionFindPharmacyServices = LayoutPrescriptionFindPharmacyServicesBinding.bind(prescriptionFindPharmacyServices);

      id = R.id.prescription_pharmacy_benefits;
      View prescriptionPharmacyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPharmacyBenefits == null) {
        break missingId;
      }
      LayoutPrescriptionPharmacyBenefitsBinding binding_prescriptionPharmacyBenefits = LayoutPrescriptionPharmacyBenefitsBinding.bind(prescriptionPharmacyBenefits);

      id = R.id.scrollViewDsnpPrescriptionDetail;
      ScrollView scrollViewDsnpPrescriptionDetail = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDsnpPrescriptionDetail == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbarLayout = FragmentToolbarBinding.bind(toolbarLayout);

      // The root must itself be a ConstraintLayout. Any other type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentDSNPPrescriptionDetailBinding((ConstraintLayout) rootView, constraintLayout7,
          binding_prescriptionFindMedicines, binding_prescriptionFindPharmacyServices,
          binding_prescriptionPharmacyBenefits, scrollViewDsnpPrescriptionDetail,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, a missing scroll view is reported by its entry name,
    // scrollViewDsnpPrescriptionDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
