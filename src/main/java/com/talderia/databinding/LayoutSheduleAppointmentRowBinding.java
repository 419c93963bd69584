/*
 * View-binding holder for one schedule-appointment row card, keeping the root CardView and five
 * child views. inflate builds the row, optionally adds it to a parent, and always finishes through
 * bind. bind fetches each child by id in turn and returns a holder only when all five exist;
 * otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutSheduleAppointmentRowBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns this card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDocDesignation;

  @NonNull
  public final TextView tvDocName;

  private LayoutSheduleAppointmentRowBinding(@NonNull CardView rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivProfile, @NonNull TextView tvAvailability,
      @NonNull TextView tvDocDesignation, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.tvAvailability = tvAvailability;
    this.tvDocDesignation = tvDocDesignation;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheduleAppointmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned unattached and the add step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheduleAppointmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while attachToRoot stays false. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shedule_appointment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheduleAppointmentRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id left at that view's id; the constructor call inside runs
    // only if all five lookups succeed.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDocDesignation;
      TextView tvDocDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocDesignation == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the row's root is some other
      // type.
      return new LayoutSheduleAppointmentRowBinding((CardView) rootView, ivNext, ivProfile,
          tvAvailability, tvDocDesignation, tvDocName);
    }
    // Example: if ivNext and ivProfile are found but tvAvailability is not, id is
    // R.id.tvAvailability and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
