/*
 * View-binding holder for the schedule-appointment card. It keeps the root CardView and eight
 * child views, found by id once so callers need no repeated lookups. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child in a fixed
 * order and builds the holder only when all of them are present. It tracks no dirty state and has
 * no rebind step.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talderia.R;

public final class LayoutScheduleAppointmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this card as the root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivNext;

  /**
   * ShapeableImageView here, whereas ivProfile in the row layout is a plain ImageView, so the two
   * bindings are not interchangeable.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAvailable;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDocDesignation;

  @NonNull
  public final TextView tvDocName;

  private LayoutScheduleAppointmentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView ivNext,
      @NonNull ShapeableImageView ivProfile, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvAvailable, @NonNull TextView tvAvailability,
      @NonNull TextView tvDocDesignation, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.llRoot = llRoot;
    this.rvAvailable = rvAvailable;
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
  public static LayoutScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the addView step below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while the add step stays under the check below. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_schedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is exited at the first lookup that returns null, and id still holds that
    // view's id. The return inside the block runs only when all eight views are found.
    missingId: {
      id = R.id.cl_profile;
      // findChildViewById searches below the root, and each cast assumes the id names a view of
      // the declared type.
      ConstraintLayout clProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv_available;
      RecyclerView rvAvailable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvailable == null) {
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

      // The root itself is cast to CardView, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new LayoutScheduleAppointmentBinding((CardView) rootView, clProfile, ivNext, ivProfile,
          llRoot, rvAvailable, tvAvailability, tvDocDesignation, tvDocName);
    }
    // Reached only through a break. For example, if cl_profile and ivNext are found but ivProfile
    // is not, id holds R.id.ivProfile and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
