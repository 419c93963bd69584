/*
 * View binding for the fragment_rx_claims_detail layout, whose root is a ScrollView: it holds
 * final references to two ConstraintLayouts, seven plain Views and sixteen TextViews. Both inflate
 * overloads pass the inflated root to bind, which looks up every child by id in a fixed order and
 * constructs the binding only when all are found. The first id that is not found aborts with a
 * NullPointerException naming that resource, so the layout and this class must stay in step.
 * getRoot returns the root view given to bind, and no field is reassigned after construction.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentRxClaimsDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clClaimData;

  @NonNull
  public final ConstraintLayout clRxNotAvailable;

  /**
   * Declared as plain View: bind checks only that a view with this id exists and applies no cast,
   * so any view class satisfies it.
   */
  @NonNull
  public final View claimNumberView;

  @NonNull
  public final View fillDateView;

  @NonNull
  public final View medicineView;

  @NonNull
  public final View patientView;

  @NonNull
  public final View prescribedByView;

  @NonNull
  public final View prescriptionNoView;

  @NonNull
  public final View serviceTypeView;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimNumberLabel;

  @NonNull
  public final TextView tvFillDate;

  @NonNull
  public final TextView tvFillDateLabel;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMedicineLabel;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameLabel;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvPharmacyLabel;

  @NonNull
  public final TextView tvPrescribedBy;

  @NonNull
  public final TextView tvPrescribedByLabel;

  @NonNull
  public final TextView tvPrescriptionNo;

  @NonNull
  public final TextView tvPrescriptionNoLabel;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeLabel;

  private FragmentRxClaimsDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clClaimData, @NonNull ConstraintLayout clRxNotAvailable,
      @NonNull View claimNumberView, @NonNull View fillDateView, @NonNull View medicineView,
      @NonNull View patientView, @NonNull View prescribedByView, @NonNull View prescriptionNoView,
      @NonNull View serviceTypeView, @NonNull TextView tvClaimNumber,
      @NonNull TextView tvClaimNumberLabel, @NonNull TextView tvFillDate,
      @NonNull TextView tvFillDateLabel, @NonNull TextView tvMedicine,
      @NonNull TextView tvMedicineLabel, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientNameLabel, @NonNull TextView tvPharmacy,
      @NonNull TextView tvPharmacyLabel, @NonNull TextView tvPrescribedBy,
      @NonNull TextView tvPrescribedByLabel, @NonNull TextView tvPrescriptionNo,
      @NonNull TextView tvPrescriptionNoLabel, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeLabel) {
    this.rootView = rootView;
    this.clClaimData = clClaimData;
    this.clRxNotAvailable = clRxNotAvailable;
    this.claimNumberView = claimNumberView;
    this.fillDateView = fillDateView;
    this.medicineView = medicineView;
    this.patientView = patientView;
    this.prescribedByView = prescribedByView;
    this.prescriptionNoView = prescriptionNoView;
    this.serviceTypeView = serviceTypeView;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimNumberLabel = tvClaimNumberLabel;
    this.tvFillDate = tvFillDate;
    this.tvFillDateLabel = tvFillDateLabel;
    this.tvMedicine = tvMedicine;
    this.tvMedicineLabel = tvMedicineLabel;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvPharmacy = tvPharmacy;
    this.tvPharmacyLabel = tvPharmacyLabel;
    this.tvPrescribedBy = tvPrescribedBy;
    this.tvPrescribedByLabel = tvPrescribedByLabel;
    this.tvPrescriptionNo = tvPrescriptionNo;
    this.tvPrescriptionNoLabel = tvPrescriptionNoLabel;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeLabel = tvServiceTypeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRxClaimsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxClaimsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and attaching by hand below keeps the returned root as the layout's own ScrollView rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_rx_claims_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is not found the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRxClaimsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it; the block can only
    // end by return or by break.
    missingId: {
      id = R.id.clClaimData;
      // findChildViewById searches the views below rootView; a found view of the wrong type fails
      // the cast with ClassCastException, which is separate from the null check here.
      ConstraintLayout clClaimData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClaimData == null) {
        break missingId;
      }

      id = R.id.clRxNotAvailable;
      ConstraintLayout clRxNotAvailable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRxNotAvailable == null) {
        break missingId;
      }

      id = R.id.claimNumberView;
      // No cast for this and the next six lookups; only presence is checked.
      View claimNumberView = ViewBindings.findChildViewById(rootView, id);
      if (claimNumberView == null) {
        break missingId;
      }

      id = R.id.fillDateView;
      View fillDateView = ViewBindings.findChildViewById(rootView, id);
      if (fillDateView == null) {
        break missingId;
      }

      id = R.id.medicineView;
      View medicineView = ViewBindings.findChildViewById(rootView, id);
      if (medicineView == null) {
        break missingId;
      }

      id = R.id.patientView;
      View patientView = ViewBindings.findChildViewById(rootView, id);
      if (patientView == null) {
        break missingId;
      }

      id = R.id.prescribedByView;
      View prescribedByView = ViewBindings.findChildViewById(rootView, id);
      if (prescribedByView == null) {
        break missingId;
      }

      id = R.id.prescriptionNoView;
      View prescriptionNoView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionNoView == null) {
        break missingId;
      }

      id = R.id.serviceTypeView;
      View serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      // Lookups keep the same order to the end: if both tvClaimNumber and tvFillDate are absent,
      // only tvClaimNumber is reported, since the first miss breaks out.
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

      id = R.id.tvFillDate;
      TextView tvFillDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillDate == null) {
        break missingId;
      }

      id = R.id.tvFillDateLabel;
      TextView tvFillDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMedicine;
      TextView tvMedicine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tvMedicineLabel;
      TextView tvMedicineLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineLabel == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameLabel;
      TextView tvPatientNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPharmacyLabel;
      TextView tvPharmacyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyLabel == null) {
        break missingId;
      }

      id = R.id.tvPrescribedBy;
      TextView tvPrescribedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribedBy == null) {
        break missingId;
      }

      id = R.id.tvPrescribedByLabel;
      TextView tvPrescribedByLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribedByLabel == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionNo;
      TextView tvPrescriptionNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNo == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionNoLabel;
      TextView tvPrescriptionNoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNoLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeLabel;
      TextView tvServiceTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeLabel == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root of another type with every child
      // present fails here with ClassCastException, not the missing-id error.
      return new FragmentRxClaimsDetailBinding((ScrollView) rootView, clClaimData, clRxNotAvailable,
          claimNumberView, fillDateView, medicineView, patientView, prescribedByView,
          prescriptionNoView, serviceTypeView, tvClaimNumber, tvClaimNumberLabel, tvFillDate,
          tvFillDateLabel, tvMedicine, tvMedicineLabel, tvPatientName, tvPatientNameLabel,
          tvPharmacy, tvPharmacyLabel, tvPrescribedBy, tvPrescribedByLabel, tvPrescriptionNo,
          tvPrescriptionNoLabel, tvServiceType, tvServiceTypeLabel);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
