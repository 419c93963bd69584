/*
 * View binding for a pharmacy choice row, built without data-binding expressions: inflate always
 * inflates layout_choose_pharmasy detached and adds it to the parent only on request. bind then
 * looks up five required children by id and wraps them together with the root. A missing child
 * aborts bind with a NullPointerException naming that id; there is no observable state or rebind
 * step.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutChoosePharmasyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyDistance;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvRetail;

  private LayoutChoosePharmasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvPharmacyDistance, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvRetail) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyDistance = tvPharmacyDistance;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRetail = tvRetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePharmasyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so no parent's layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePharmasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which bind needs. The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_choose_pharmasy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePharmasyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found, in this fixed lookup order.
    missingId: {
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_distance;
      TextView tvPharmacyDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyDistance == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvRetail;
      TextView tvRetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutChoosePharmasyBinding((ConstraintLayout) rootView, ivLocationIcon,
          tvPharmacyAddress, tvPharmacyDistance, tvPharmacyName, tvRetail);
    }
    // Turns the numeric id into its resource name, e.g. "com.talderia:id/tvRetail", so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_pharmacy_address is missing, the search stops there and the message names
    // that id, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
