/*
 * Binds the pharmacy-benefits prescription layout, whose ConstraintLayout root holds a card, a
 * prescriptions button row, a TableLayout and nine text views. The inflate overloads build the
 * tree, attach it to a parent when requested, and pass it to bind. bind searches for each of the
 * thirteen child views by ID and stops at the first absent one with a NullPointerException naming
 * it. Otherwise it hands all of them, plus the root, to the private constructor. The root is
 * exposed both through getRoot and as prescriptionPharmacyBenefitsMainContainer.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutPrescriptionPharmacyBenefitsBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with prescriptionPharmacyBenefitsMainContainer; both fields
   * hold the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPharmacyBenefits;

  @NonNull
  public final ImageView ivPrescriptionsButtonIcon;

  @NonNull
  public final LinearLayoutCompat llPrescriptionsButton;

  /**
   * Found under the ID ll_table and cast to TableLayout, so that view must be a TableLayout in the
   * layout.
   */
  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final TextView prescriptionPBReview;

  @NonNull
  public final TextView prescriptionPBSearch;

  @NonNull
  public final ConstraintLayout prescriptionPharmacyBenefitsMainContainer;

  @NonNull
  public final TextView prescriptionsButtonTitle;

  @NonNull
  public final TextView tvPharmacyBenefitsAvailable24X7;

  @NonNull
  public final TextView tvPharmacyBenefitsDescription;

  @NonNull
  public final TextView tvPharmacyBenefitsPNDes;

  @NonNull
  public final TextView tvPharmacyBenefitsPhoneNumber;

  @NonNull
  public final TextView tvPharmacyBenefitsTitle;

  @NonNull
  public final TextView tvPrescriptionsTappingDesc;

  @NonNull
  public static LayoutPrescriptionPharmacyBenefitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionPharmacyBenefitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind then casts to
    // ConstraintLayout; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.layout_prescription_pharmacy_benefits, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutPrescriptionPharmacyBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPharmacyBenefits, @NonNull ImageView ivPrescriptionsButtonIcon,
      @NonNull LinearLayoutCompat llPrescriptionsButton, @NonNull TableLayout llTable,
      @NonNull TextView prescriptionPBReview, @NonNull TextView prescriptionPBSearch,
      @NonNull ConstraintLayout prescriptionPharmacyBenefitsMainContainer,
      @NonNull TextView prescriptionsButtonTitle, @NonNull TextView tvPharmacyBenefitsAvailable24X7,
      @NonNull TextView tvPharmacyBenefitsDescription, @NonNull TextView tvPharmacyBenefitsPNDes,
      @NonNull TextView tvPharmacyBenefitsPhoneNumber, @NonNull TextView tvPharmacyBenefitsTitle,
      @NonNull TextView tvPrescriptionsTappingDesc) {
    this.rootView = rootView;
    this.cardViewPharmacyBenefits = cardViewPharmacyBenefits;
    this.ivPrescriptionsButtonIcon = ivPrescriptionsButtonIcon;
    this.llPrescriptionsButton = llPrescriptionsButton;
    this.llTable = llTable;
    this.prescriptionPBReview = prescriptionPBReview;
    this.prescriptionPBSearch = prescriptionPBSearch;
    this.prescriptionPharmacyBenefitsMainContainer = prescriptionPharmacyBenefitsMainContainer;
    this.prescriptionsButtonTitle = prescriptionsButtonTitle;
    this.tvPharmacyBenefitsAvailable24X7 = tvPharmacyBenefitsAvailable24X7;
    this.tvPharmacyBenefitsDescription = tvPharmacyBenefitsDescription;
    this.tvPharmacyBenefitsPNDes = tvPharmacyBenefitsPNDes;
    this.tvPharmacyBenefitsPhoneNumber = tvPharmacyBenefitsPhoneNumber;
    this.tvPharmacyBenefitsTitle = tvPharmacyBenefitsTitle;
    this.tvPrescriptionsTappingDesc = tvPrescriptionsTappingDesc;
  }

  @NonNull
  public static LayoutPrescriptionPharmacyBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share one pattern: set id, search, and break on null. The break skips
    // the constructor call, so id is left holding the first missing view's ID, for example
    // R.id.ll_table if the card, icon and button row are found but the table is not.
    missingId: {
      id = R.id.cardViewPharmacyBenefits;
      CardView cardViewPharmacyBenefits = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPharmacyBenefits == null) {
        break missingId;
      }

      id = R.id.ivPrescriptionsButtonIcon;
      // Found views are cast to their declared types; a view of another type under the same ID
      // throws ClassCastException instead of reaching the error path.
      ImageView ivPrescriptionsButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionsButtonIcon == null) {
        break missingId;
      }

      id = R.id.llPrescriptionsButton;
      LinearLayoutCompat llPrescriptionsButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionsButton == null) {
        break missingId;
      }

      // The exception message for this view uses the resource name of ll_table, not the field name
      // llTable.
      id = R.id.ll_table;
      TableLayout llTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.prescriptionPBReview;
      TextView prescriptionPBReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPBReview == null) {
        break missingId;
      }

      id = R.id.prescriptionPBSearch;
      TextView prescriptionPBSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPBSearch == null) {
        break missingId;
      }

      // No lookup is done for the main container: it is the root view cast directly. At this point
      // id still holds R.id.prescriptionPBSearch, but it is reassigned before any later break can
      // use it.
      ConstraintLayout prescriptionPharmacyBenefitsMainContainer = (ConstraintLayout) rootView;

      id = R.id.prescriptionsButtonTitle;
      TextView prescriptionsButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvPharmacyBenefitsAvailable24X7;
      TextView tvPharmacyBenefitsAvailable24X7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyBenefitsAvailable24X7 == null) {
        break missingId;
      }

      id = R.id.tvPharmacyBenefitsDescription;
      TextView tvPharmacyBenefitsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyBenefitsDescription == null) {
        break missingId;
      }

      id = R.id.tvPharmacyBenefitsPNDes;
      TextView tvPharmacyBenefitsPNDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyBenefitsPNDes == null) {
        break missingId;
      }

      id = R.id.tvPharmacyBenefitsPhoneNumber;
      TextView tvPharmacyBenefitsPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyBenefitsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPharmacyBenefitsTitle;
      TextView tvPharmacyBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionsTappingDesc;
      TextView tvPrescriptionsTappingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionsTappingDesc == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as the main container field, so both
      // point at one view.
      return new LayoutPrescriptionPharmacyBenefitsBinding(prescriptionPharmacyBenefitsMainContainer,
          cardViewPharmacyBenefits, ivPrescriptionsButtonIcon, llPrescriptionsButton, llTable,
          prescriptionPBReview, prescriptionPBSearch, prescriptionPharmacyBenefitsMainContainer,
          prescriptionsButtonTitle, tvPharmacyBenefitsAvailable24X7, tvPharmacyBenefitsDescription,
          tvPharmacyBenefitsPNDes, tvPharmacyBenefitsPhoneNumber, tvPharmacyBenefitsTitle,
          tvPrescriptionsTappingDesc);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message
    // identifies which layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
