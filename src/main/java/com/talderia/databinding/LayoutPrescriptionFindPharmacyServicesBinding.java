/*
 * Binds the pharmacy-services prescription layout, a ConstraintLayout root holding a card, a
 * button row made of an icon and a title, and three text views. Both inflate overloads produce the
 * view tree and delegate to bind. bind resolves each required child by ID in a fixed order and
 * constructs the binding only when all of them are present. The root view is stored twice: behind
 * getRoot and as prescriptionFindPharmacyServicesMainContainer.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutPrescriptionFindPharmacyServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPharmacyServices;

  @NonNull
  public final ImageView ivPharmacyServicesButtonIcon;

  @NonNull
  public final LinearLayoutCompat llPharmacyServicesButton;

  @NonNull
  public final TextView pharmacyServicesButtonTitle;

  /**
   * Always the same object as the root returned by getRoot, since bind assigns the root view to
   * both.
   */
  @NonNull
  public final ConstraintLayout prescriptionFindPharmacyServicesMainContainer;

  @NonNull
  public final TextView tvPharmacyServicesDescription;

  @NonNull
  public final TextView tvPharmacyServicesTappingDesc;

  @NonNull
  public final TextView tvPharmacyServicesTitle;

  @NonNull
  public static LayoutPrescriptionFindPharmacyServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout parameters are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionFindPharmacyServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes resolve against
    // the parent without adding it, and makes inflate return the layout root itself.
    View root = inflater.inflate(R.layout.layout_prescription_find_pharmacy_services, parent, false);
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

  private LayoutPrescriptionFindPharmacyServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPharmacyServices, @NonNull ImageView ivPharmacyServicesButtonIcon,
      @NonNull LinearLayoutCompat llPharmacyServicesButton,
      @NonNull TextView pharmacyServicesButtonTitle,
      @NonNull ConstraintLayout prescriptionFindPharmacyServicesMainContainer,
      @NonNull TextView tvPharmacyServicesDescription,
      @NonNull TextView tvPharmacyServicesTappingDesc,
      @NonNull TextView tvPharmacyServicesTitle) {
    this.rootView = rootView;
    this.cardViewPharmacyServices = cardViewPharmacyServices;
    this.ivPharmacyServicesButtonIcon = ivPharmacyServicesButtonIcon;
    this.llPharmacyServicesButton = llPharmacyServicesButton;
    this.pharmacyServicesButtonTitle = pharmacyServicesButtonTitle;
    this.prescriptionFindPharmacyServicesMainContainer = prescriptionFindPharmacyServicesMainContainer;
    this.tvPharmacyServicesDescription = tvPharmacyServicesDescription;
    this.tvPharmacyServicesTappingDesc = tvPharmacyServicesTappingDesc;
    this.tvPharmacyServicesTitle = tvPharmacyServicesTitle;
  }

  @NonNull
  public static LayoutPrescriptionFindPharmacyServicesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. Because id is set before each search, the error
    // path after it names the first missing view, for example R.id.llPharmacyServicesButton when
    // the card and icon exist but the button row does not.
    missingId: {
      id = R.id.cardViewPharmacyServices;
      CardView cardViewPharmacyServices = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPharmacyServices == null) {
        break missingId;
      }

      id = R.id.ivPharmacyServicesButtonIcon;
      // These casts assume the layout declares each view with the type shown; a view of a
      // different type throws ClassCastException rather than the missing-view exception.
      ImageView ivPharmacyServicesButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyServicesButtonIcon == null) {
        break missingId;
      }

      id = R.id.llPharmacyServicesButton;
      LinearLayoutCompat llPharmacyServicesButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyServicesButton == null) {
        break missingId;
      }

      id = R.id.pharmacyServicesButtonTitle;
      TextView pharmacyServicesButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyServicesButtonTitle == null) {
        break missingId;
      }

      // Taken from the root directly instead of searched, leaving id untouched; a root of another
      // type fails this cast before the three text lookups below run.
      ConstraintLayout prescriptionFindPharmacyServicesMainContainer = (ConstraintLayout) rootView;

      id = R.id.tvPharmacyServicesDescription;
      TextView tvPharmacyServicesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyServicesDescription == null) {
        break missingId;
      }

      id = R.id.tvPharmacyServicesTappingDesc;
      TextView tvPharmacyServicesTappingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyServicesTappingDesc == null) {
        break missingId;
      }

      id = R.id.tvPharmacyServicesTitle;
      TextView tvPharmacyServicesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyServicesTitle == null) {
        break missingId;
      }

      return new LayoutPrescriptionFindPharmacyServicesBinding(
          prescriptionFindPharmacyServicesMainContainer, cardViewPharmacyServices,
          ivPharmacyServicesButtonIcon, llPharmacyServicesButton, pharmacyServicesButtonTitle,
          prescriptionFindPharmacyServicesMainContainer, tvPharmacyServicesDescription,
          tvPharmacyServicesTappingDesc, tvPharmacyServicesTitle);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
