/*
 * Wraps the inflated fragment_appointment_details tree and exposes seventeen required views. These
 * are the get-started container, a profile image, the language list and fourteen text views for
 * the visit, the patient and the provider. Callers inflate through either overload or bind an
 * existing root, and both paths resolve every id before building the instance. A missing id ends
 * binding with a NullPointerException naming it, so a constructed binding never has a null field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.talderia.R;

/**
 * View binding for fragment_appointment_details: the scheduled visit, the provider profile and the
 * cancel / get-started actions.
 */
public final class FragmentAppointmentDetailsBinding implements ViewBinding {
  /**
   * The root received by bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGetStarted;

  /**
   * A Material ShapeableImageView, so the view under R.id.ivProfile must be of that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * The languages are held in a RecyclerView, not a TextView like the other values.
   */
  @NonNull
  public final RecyclerView rvLanguageValue;

  @NonNull
  public final TextView tvAppointmentValue;

  @NonNull
  public final TextView tvBioTitle;

  /**
   * tvBoard and tvBoardValue are both required, so a layout keeping only the value text still
   * fails in bind.
   */
  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBoardValue;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView tvEducationValue;

  @NonNull
  public final TextView tvExperienceValue;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvScheduleHours;

  @NonNull
  public final TextView tvScheduleStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCostTitle;

  /**
   * Private constructor; the argument order must match the call in bind, because most parameters
   * share the TextView type and a swap would compile.
   */
  private FragmentAppointmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGetStarted, @NonNull ShapeableImageView ivProfile,
      @NonNull RecyclerView rvLanguageValue, @NonNull TextView tvAppointmentValue,
      @NonNull TextView tvBioTitle, @NonNull TextView tvBoard, @NonNull TextView tvBoardValue,
      @NonNull TextView tvCancelAppointment, @NonNull TextView tvEducationValue,
      @NonNull TextView tvExperienceValue, @NonNull TextView tvGenderValue,
      @NonNull TextView tvPatientName, @NonNull TextView tvScheduleHours,
      @NonNull TextView tvScheduleStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitCostTitle) {
    this.rootView = rootView;
    this.clGetStarted = clGetStarted;
    this.ivProfile = ivProfile;
    this.rvLanguageValue = rvLanguageValue;
    this.tvAppointmentValue = tvAppointmentValue;
    this.tvBioTitle = tvBioTitle;
    this.tvBoard = tvBoard;
    this.tvBoardValue = tvBoardValue;
    this.tvCancelAppointment = tvCancelAppointment;
    this.tvEducationValue = tvEducationValue;
    this.tvExperienceValue = tvExperienceValue;
    this.tvGenderValue = tvGenderValue;
    this.tvPatientName = tvPatientName;
    this.tvScheduleHours = tvScheduleHours;
    this.tvScheduleStatus = tvScheduleStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVisitCostTitle = tvVisitCostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs. Parent only shapes
    // layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A throw from bind leaves any view added above inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups run alphabetically by field name and stop at the first miss. For example, a layout
    // lacking tvGenderValue and tvTitle reports tvGenderValue.
    missingId: {
      id = R.id.clGetStarted;
      ConstraintLayout clGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (clGetStarted == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The cast to ShapeableImageView happens on assignment, so a plain ImageView with this id
      // throws ClassCastException rather than breaking out.
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvLanguageValue;
      RecyclerView rvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvAppointmentValue;
      TextView tvAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentValue == null) {
        break missingId;
      }

      id = R.id.tvBioTitle;
      TextView tvBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBioTitle == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvBoardValue;
      TextView tvBoardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardValue == null) {
        break missingId;
      }

      id = R.id.tvCancelAppointment;
      TextView tvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.tvEducationValue;
      TextView tvEducationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationValue == null) {
        break missingId;
      }

      id = R.id.tvExperienceValue;
      TextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValue == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvScheduleHours;
      TextView tvScheduleHours = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleHours == null) {
        break missingId;
      }

      id = R.id.tvScheduleStatus;
      TextView tvScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitCostTitle;
      TextView tvVisitCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCostTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found. The root cast throws ClassCastException
      // for a non-LinearLayout root, and the argument order must follow the constructor.
      return new FragmentAppointmentDetailsBinding((LinearLayout) rootView, clGetStarted,
          ivProfile, rvLanguageValue, tvAppointmentValue, tvBioTitle, tvBoard, tvBoardValue,
          tvCancelAppointment, tvEducationValue, tvExperienceValue, tvGenderValue, tvPatientName,
          tvScheduleHours, tvScheduleStatus, tvSubTitle, tvTitle, tvVisitCostTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing title yields a message ending
    // in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
