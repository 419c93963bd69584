/*
 * Gives one doctor row typed access to its eight views. These are the profile block and photo, the
 * video-call icon, the name, designation and availability texts, and the get-started block with
 * its label. Callers either inflate a fresh row, optionally adding it to a parent, or bind a row
 * view that has already been inflated. Both paths go through bind, which resolves all eight ids in
 * a fixed order and throws on the first that is absent, so a returned binding never holds a null
 * field.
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

import com.google.android.material.imageview.ShapeableImageView;

import com.talderia.R;

/**
 * View binding for one available-doctor row of the "call a doctor now" list.
 */
public final class LayoutCallDoctorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGetStarted;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDocDesignation;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvGetStarted;

  /**
   * The constructor is private, so every instance comes from bind after each argument has been
   * found.
   */
  private LayoutCallDoctorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetStarted, @NonNull ConstraintLayout clProfile,
      @NonNull ShapeableImageView ivProfile, @NonNull ImageView ivVideoCall,
      @NonNull TextView tvAvailability, @NonNull TextView tvDocDesignation,
      @NonNull TextView tvDocName, @NonNull TextView tvGetStarted) {
    this.rootView = rootView;
    this.clGetStarted = clGetStarted;
    this.clProfile = clProfile;
    this.ivProfile = ivProfile;
    this.ivVideoCall = ivVideoCall;
    this.tvAvailability = tvAvailability;
    this.tvDocDesignation = tvDocDesignation;
    this.tvDocName = tvDocName;
    this.tvGetStarted = tvGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallDoctorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallDoctorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_call_doctor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallDoctorRowBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clGetStarted;
      ConstraintLayout clGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (clGetStarted == null) {
        break missingId;
      }

      // This id uses the resource name cl_profile while the field is clProfile, so renaming the
      // view in the layout means changing this constant, not the field.
      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // findChildViewById returns its result as the variable's declared type, so a view with this
      // id of another class fails with ClassCastException rather than being reported as missing.
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDocDesignation;
      TextView tvDocDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDesignation == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // Last lookup; if both tvDocName and this view were missing, only tvDocName would be
      // reported, because the block exits at the first null.
      id = R.id.tvGetStarted;
      TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      return new LayoutCallDoctorRowBinding((ConstraintLayout) rootView, clGetStarted, clProfile,
          ivProfile, ivVideoCall, tvAvailability, tvDocDesignation, tvDocName, tvGetStarted);
    }
    // The message carries the resource's full name, e.g. the package, then id/tvAvailability when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
