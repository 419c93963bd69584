/*
 * Binds the fragment_d_s_n_p_prescription layout, rooted in a ConstraintLayout, to final fields so
 * callers need no lookups of their own. inflate inflates the layout without attaching it,
 * optionally adds it to parent, then calls bind. bind finds each child by id in a fixed order,
 * passes the toolbarLayout child to FragmentToolbarBinding.bind, and constructs the instance only
 * when no lookup came back null. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentDSNPPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFindMedicines;

  @NonNull
  public final CardView cardViewFindPharmacyServices;

  @NonNull
  public final CardView cardViewPharmacyBenefits;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutFindMedicines;

  /**
   * Held as a plain View with no cast, so whatever view type the layout gives this id is accepted;
   * callers must cast it themselves to use anything beyond View.
   */
  @NonNull
  public final View rv1;

  /**
   * Like rv1, an uncast View whose concrete type bind never checks.
   */
  @NonNull
  public final View rv2;

  @NonNull
  public final TextView textViewFindMedicines;

  @NonNull
  public final TextView textViewFindPharmacyServices;

  @NonNull
  public final TextView textViewPharmacyBenefits;

  /**
   * Holds a wrapper binding rather than a View, so the views inside this part are reached through
   * that binding's own fields.
   */
  @NonNull
  public final FragmentToolbarBinding toolbarLayout;

  private FragmentDSNPPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFindMedicines, @NonNull CardView cardViewFindPharmacyServices,
      @NonNull CardView cardViewPharmacyBenefits,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutFindMedicines, @NonNull View rv1,
      @NonNull View rv2, @NonNull TextView textViewFindMedicines,
      @NonNull TextView textViewFindPharmacyServices,
      @NonNull TextView textViewPharmacyBenefits, @NonNull FragmentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.cardViewFindMedicines = cardViewFindMedicines;
    this.cardViewFindPharmacyServices = cardViewFindPharmacyServices;
    this.cardViewPharmacyBenefits = cardViewPharmacyBenefits;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutFindMedicines = constraintLayoutFindMedicines;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.textViewFindMedicines = textViewFindMedicines;
    this.textViewFindPharmacyServices = textViewFindPharmacyServices;
    this.textViewPharmacyBenefits = textViewPharmacyBenefits;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDSNPPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no LayoutParams from a parent, so the caller must
    // supply them when adding the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDSNPPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value equal to the layout root, which bind casts to
    // ConstraintLayout; parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_d_s_n_p_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDSNPPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup's id, so only the first absent id
    // in this order is reported.
    missingId: {
      id = R.id.cardViewFindMedicines;
      CardView cardViewFindMedicines = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFindMedicines == null) {
        break missingId;
      }

      id = R.id.cardViewFindPharmacyServices;
      CardView cardViewFindPharmacyServices = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFindPharmacyServices == null) {
        break missingId;
      }

      id = R.id.cardViewPharmacyBenefits;
      CardView cardViewPharmacyBenefits = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPharmacyBenefits == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFindMedicines;
      // As with every cast here, a view found under this id but of another type throws
      // ClassCastException rather than breaking out.
      ConstraintLayout constraintLayoutFindMedicines = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFindMedicines == null) {
        break missingId;
      }

      id = R.id.rv_1;
      // Unlike the lookups around it, this one has no cast, so only the view's presence is
      // checked.
      View rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      View rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.textViewFindMedicines;
      TextView textViewFindMedicines = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFindMedicines == null) {
        break missingId;
      }

      id = R.id.textViewFindPharmacyServices;
      TextView textViewFindPharmacyServices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFindPharmacyServices == null) {
        break missingId;
      }

      id = R.id.textViewPharmacyBenefits;
      TextView textViewPharmacyBenefits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPharmacyBenefits == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a View because it is wrapped rather than cast; it must be non-null before
      // FragmentToolbarBinding.bind is called on it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbarLayout = FragmentToolbarBinding.bind(toolbarLayout);

      // All eleven lookups passed; the wrapper built just above is passed in place of the raw
      // toolbar view.
      return new FragmentDSNPPrescriptionBinding((ConstraintLayout) rootView,
          cardViewFindMedicines, cardViewFindPharmacyServices, cardViewPharmacyBenefits,
          constraintLayout, constraintLayoutFindMedicines, rv1, rv2, textViewFindMedicines,
          textViewFindPharmacyServices, textViewPharmacyBenefits, binding_toolbarLayout);
    }
    // getResourceName maps the failing int id back to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
