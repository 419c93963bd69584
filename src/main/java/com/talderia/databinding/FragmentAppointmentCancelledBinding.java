/*
 * Wraps the appointment-cancelled layout with a ConstraintLayout root and three required views.
 * Both inflate overloads end in bind. bind looks up the cross, then the back link, then done, and
 * throws a NullPointerException naming the first one absent.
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

/**
 * View binding for the appointment-cancelled bottom sheet: close cross, "done" and "back to
 * telemedicine" actions.
 */
public final class FragmentAppointmentCancelledBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the received root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvBackToTeleMedicine;

  @NonNull
  public final TextView tvDone;

  private FragmentAppointmentCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull TextView tvBackToTeleMedicine,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvBackToTeleMedicine = tvBackToTeleMedicine;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root depends on attachToRoot being false. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentCancelledBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // A layout missing both tvBackToTeleMedicine and tvDone reports tvBackToTeleMedicine, since
    // lookups stop at the first miss.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvBackToTeleMedicine;
      TextView tvBackToTeleMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToTeleMedicine == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAppointmentCancelledBinding((ConstraintLayout) rootView, ivCross,
          tvBackToTeleMedicine, tvDone);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
