/*
 * Binds the find-medicines prescription layout: a ConstraintLayout root containing a card, a
 * button row with an icon and a title, and several text views. inflate builds the tree and passes
 * it to bind, which looks up every required child by ID and aborts with a NullPointerException on
 * the first one that is absent. The root plays two roles: it is returned by getRoot and also
 * exposed as prescriptionFindMedicinesMainContainer. Both refer to the same object, so changes
 * made through either one affect the other.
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

public final class LayoutPrescriptionFindMedicinesBinding implements ViewBinding {
  /**
   * Backs getRoot; after bind it is the same instance as prescriptionFindMedicinesMainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFindMedicines;

  @NonNull
  public final TextView findMedicinesButtonTitle;

  @NonNull
  public final ImageView ivFindMedicinesButtonIcon;

  @NonNull
  public final LinearLayoutCompat llFindMedicinesButton;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout prescriptionFindMedicinesMainContainer;

  @NonNull
  public final TextView tvFindMedicinesDescription;

  @NonNull
  public final TextView tvFindMedicinesPNDes;

  @NonNull
  public final TextView tvFindMedicinesTappingDesc;

  @NonNull
  public final TextView tvFindMedicinesTitle;

  @NonNull
  public static LayoutPrescriptionFindMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionFindMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout's own root rather than the
    // parent, and bind requires that root to be the ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_prescription_find_medicines, parent, false);
    // Attaching only after inflation keeps the parent's layout parameters applied; parent must be
    // non-null in this branch.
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

  private LayoutPrescriptionFindMedicinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFindMedicines, @NonNull TextView findMedicinesButtonTitle,
      @NonNull ImageView ivFindMedicinesButtonIcon,
      @NonNull LinearLayoutCompat llFindMedicinesButton,
      @NonNull ConstraintLayout prescriptionFindMedicinesMainContainer,
      @NonNull TextView tvFindMedicinesDescription, @NonNull TextView tvFindMedicinesPNDes,
      @NonNull TextView tvFindMedicinesTappingDesc, @NonNull TextView tvFindMedicinesTitle) {
    this.rootView = rootView;
    this.cardViewFindMedicines = cardViewFindMedicines;
    this.findMedicinesButtonTitle = findMedicinesButtonTitle;
    this.ivFindMedicinesButtonIcon = ivFindMedicinesButtonIcon;
    this.llFindMedicinesButton = llFindMedicinesButton;
    this.prescriptionFindMedicinesMainContainer = prescriptionFindMedicinesMainContainer;
    this.tvFindMedicinesDescription = tvFindMedicinesDescription;
    this.tvFindMedicinesPNDes = tvFindMedicinesPNDes;
    this.tvFindMedicinesTappingDesc = tvFindMedicinesTappingDesc;
    this.tvFindMedicinesTitle = tvFindMedicinesTitle;
  }

  @NonNull
  public static LayoutPrescriptionFindMedicinesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first; on a miss, break jumps past the return to the error
    // path, which reads id to name the view. Example: if cardViewFindMedicines and
    // findMedicinesButtonTitle resolve but ivFindMedicinesButtonIcon does not, id equals
    // R.id.ivFindMedicinesButtonIcon when the exception is built.
    missingId: {
      id = R.id.cardViewFindMedicines;
      CardView cardViewFindMedicines = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFindMedicines == null) {
        break missingId;
      }

      id = R.id.findMedicinesButtonTitle;
      TextView findMedicinesButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findMedicinesButtonTitle == null) {
        break missingId;
      }

      id = R.id.ivFindMedicinesButtonIcon;
      ImageView ivFindMedicinesButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFindMedicinesButtonIcon == null) {
        break missingId;
      }

      id = R.id.llFindMedicinesButton;
      LinearLayoutCompat llFindMedicinesButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFindMedicinesButton == null) {
        break missingId;
      }

      // The main container is the root view, so no search is done and id is left unchanged. This
      // cast runs before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later views are also missing.
      ConstraintLayout prescriptionFindMedicinesMainContainer = (ConstraintLayout) rootView;

      id = R.id.tvFindMedicinesDescription;
      TextView tvFindMedicinesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindMedicinesDescription == null) {
        break missingId;
      }

      id = R.id.tvFindMedicinesPNDes;
      TextView tvFindMedicinesPNDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindMedicinesPNDes == null) {
        break missingId;
      }

      id = R.id.tvFindMedicinesTappingDesc;
      TextView tvFindMedicinesTappingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindMedicinesTappingDesc == null) {
        break missingId;
      }

      id = R.id.tvFindMedicinesTitle;
      TextView tvFindMedicinesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindMedicinesTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the main container field.
      return new LayoutPrescriptionFindMedicinesBinding(prescriptionFindMedicinesMainContainer,
          cardViewFindMedicines, findMedicinesButtonTitle, ivFindMedicinesButtonIcon,
          llFindMedicinesButton, prescriptionFindMedicinesMainContainer, tvFindMedicinesDescription,
          tvFindMedicinesPNDes, tvFindMedicinesTappingDesc, tvFindMedicinesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
