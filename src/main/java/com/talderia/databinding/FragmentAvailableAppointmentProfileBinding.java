/*
 * Holds direct references to every required view of the available-appointment profile layout,
 * whose root is a ScrollView. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up 27 child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so an instance exists only when all views were
 * found. The stored references never change afterwards.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talderia.R;

/**
 * Implements ViewBinding only through getRoot; it holds no data variable and does no rebinding, so
 * content changes go through the public view fields directly.
 */
public final class FragmentAvailableAppointmentProfileBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; a root of any other type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five card fields are found by camel-case ids that match their field names.
   */
  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final CardView cvBiography;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvProvideDetail;

  @NonNull
  public final CardView cvVisitCost;

  /**
   * Declared as ShapeableImageView, so the layout element with id ivProfile must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * Bound from R.id.rv_appointments, a snake-case id unlike the field name; renaming that id in
   * the layout changes the lookup in bind, not this field.
   */
  @NonNull
  public final RecyclerView rvAppointments;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; it only stores the
   * references.
   */
  @NonNull
  public final RecyclerView rvLanguageValue;

  /**
   * Title and value text views, such as tvBoard and tvBoardValue, are separate fields and separate
   * lookups, and each one must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvAppointmentOn;

  @NonNull
  public final TextView tvAppointmentValue;

  @NonNull
  public final TextView tvBioTitle;

  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBoardValue;

  /**
   * tvDocPractice, tvDoctorsName and tvSchedule also come from snake-case ids: tv_doc_practice,
   * tv_doctors_name and tv_schedule.
   */
  @NonNull
  public final TextView tvDocPractice;

  @NonNull
  public final TextView tvDoctorsName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationValue;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceValue;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvProvideDetail;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvVisitCost;

  @NonNull
  public final TextView tvVisitCostTitle;

  /**
   * Private, so instances come only from bind, which passes a value for every parameter only after
   * checking each lookup for null.
   */
  private FragmentAvailableAppointmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvAppointment, @NonNull CardView cvBiography, @NonNull CardView cvProfile,
      @NonNull CardView cvProvideDetail, @NonNull CardView cvVisitCost,
      @NonNull ShapeableImageView ivProfile, @NonNull RecyclerView rvAppointments,
      @NonNull RecyclerView rvLanguageValue, @NonNull TextView tvAppointmentOn,
      @NonNull TextView tvAppointmentValue, @NonNull TextView tvBioTitle,
      @NonNull TextView tvBiography, @NonNull TextView tvBoard, @NonNull TextView tvBoardValue,
      @NonNull TextView tvDocPractice, @NonNull TextView tvDoctorsName,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationValue,
      @NonNull TextView tvExperience, @NonNull TextView tvExperienceValue,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue, @NonNull TextView tvLanguage,
      @NonNull TextView tvProvideDetail, @NonNull TextView tvSchedule,
      @NonNull TextView tvVisitCost, @NonNull TextView tvVisitCostTitle) {
    this.rootView = rootView;
    this.cvAppointment = cvAppointment;
    this.cvBiography = cvBiography;
    this.cvProfile = cvProfile;
    this.cvProvideDetail = cvProvideDetail;
    this.cvVisitCost = cvVisitCost;
    this.ivProfile = ivProfile;
    this.rvAppointments = rvAppointments;
    this.rvLanguageValue = rvLanguageValue;
    this.tvAppointmentOn = tvAppointmentOn;
    this.tvAppointmentValue = tvAppointmentValue;
    this.tvBioTitle = tvBioTitle;
    this.tvBiography = tvBiography;
    this.tvBoard = tvBoard;
    this.tvBoardValue = tvBoardValue;
    this.tvDocPractice = tvDocPractice;
    this.tvDoctorsName = tvDoctorsName;
    this.tvEducation = tvEducation;
    this.tvEducationValue = tvEducationValue;
    this.tvExperience = tvExperience;
    this.tvExperienceValue = tvExperienceValue;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvLanguage = tvLanguage;
    this.tvProvideDetail = tvProvideDetail;
    this.tvSchedule = tvSchedule;
    this.tvVisitCost = tvVisitCost;
    this.tvVisitCostTitle = tvVisitCostTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentAvailableAppointmentProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableAppointmentProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent still supplies layout
    // parameters for the root, and attachment happens through addView below so that the root
    // itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_available_appointment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside parent by the time
    // the lookups happen.
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableAppointmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block is left by break on the first null lookup; id is declared outside the
    // block and set before each lookup so that it still holds the failed view's resource id
    // afterwards.
    missingId: {
      // Lookup order decides which view is reported: if both cvAppointment and tvSchedule were
      // absent, the error would name cvAppointment's id because it is checked first.
      id = R.id.cvAppointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.cvBiography;
      CardView cvBiography = ViewBindings.findChildViewById(rootView, id);
      if (cvBiography == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvProvideDetail;
      CardView cvProvideDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvProvideDetail == null) {
        break missingId;
      }

      id = R.id.cvVisitCost;
      CardView cvVisitCost = ViewBindings.findChildViewById(rootView, id);
      if (cvVisitCost == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_appointments;
      // findChildViewById returns null rather than throwing when no descendant of rootView has the
      // id, which is what the null checks rely on.
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.rvLanguageValue;
      RecyclerView rvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvAppointmentOn;
      TextView tvAppointmentOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentOn == null) {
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

      id = R.id.tvBiography;
      TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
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

      id = R.id.tv_doc_practice;
      TextView tvDocPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvDocPractice == null) {
        break missingId;
      }

      id = R.id.tv_doctors_name;
      TextView tvDoctorsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsName == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvEducationValue;
      TextView tvEducationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationValue == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExperienceValue;
      TextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValue == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvProvideDetail;
      TextView tvProvideDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideDetail == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvVisitCost;
      TextView tvVisitCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCost == null) {
        break missingId;
      }

      id = R.id.tvVisitCostTitle;
      TextView tvVisitCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCostTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded; the argument order must match the private
      // constructor's parameter order.
      return new FragmentAvailableAppointmentProfileBinding((ScrollView) rootView, cvAppointment,
          cvBiography, cvProfile, cvProvideDetail, cvVisitCost, ivProfile, rvAppointments,
          rvLanguageValue, tvAppointmentOn, tvAppointmentValue, tvBioTitle, tvBiography, tvBoard,
          tvBoardValue, tvDocPractice, tvDoctorsName, tvEducation, tvEducationValue, tvExperience,
          tvExperienceValue, tvGender, tvGenderValue, tvLanguage, tvProvideDetail, tvSchedule,
          tvVisitCost, tvVisitCostTitle);
    }
    // Reached only through a break, so id is the id of the failed lookup; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message is the fixed prefix
    // followed by the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
