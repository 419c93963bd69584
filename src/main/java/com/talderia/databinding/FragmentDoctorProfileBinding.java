/*
 * Holds the 25 child views of the fragment_doctor_profile layout under a ConstraintLayout root,
 * exposing them as public final fields so callers can fill the screen without repeated
 * findViewById calls. Both inflate overloads inflate the layout and hand the result to bind. bind
 * resolves every ID in turn and either builds the holder through the private constructor or
 * throws, naming the first ID it could not find. The holder never changes after construction, and
 * getRoot returns the inflated root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talderia.R;

public final class FragmentDoctorProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; bind casts to this type,
   * so changing its class in the layout needs a matching change here.
   */
  @NonNull
  public final ConstraintLayout clGetStarted;

  @NonNull
  public final CardView cvBiography;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvProvideDetail;

  @NonNull
  public final CardView cvVisitCost;

  /**
   * Typed as the Material ShapeableImageView, while ivVideoCall is a plain ImageView; the cast in
   * bind throws ClassCastException if the layout's view under this ID is not a ShapeableImageView
   * or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ImageView ivVideoCall;

  /**
   * Handed out exactly as found in the layout; nothing in this class sets an adapter on it, so the
   * code that shows its items must set one.
   */
  @NonNull
  public final RecyclerView rvLanguageValue;

  @NonNull
  public final TextView tvBioTitle;

  @NonNull
  public final TextView tvBiography;

  /**
   * Label and value TextViews are separate required fields, as with tvBoard and tvBoardValue;
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBoardValue;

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
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvProvideDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCost;

  @NonNull
  public final TextView tvVisitCostTitle;

  /**
   * Takes its views by position, and seventeen of the parameters share the TextView type, so
   * swapping two of those arguments in bind still compiles but wires the wrong views. Only bind
   * calls it, after every lookup has succeeded, so no argument is null.
   */
  private FragmentDoctorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetStarted, @NonNull CardView cvBiography,
      @NonNull CardView cvProfile, @NonNull CardView cvProvideDetail, @NonNull CardView cvVisitCost,
      @NonNull ShapeableImageView ivProfile, @NonNull ImageView ivVideoCall,
      @NonNull RecyclerView rvLanguageValue, @NonNull TextView tvBioTitle,
      @NonNull TextView tvBiography, @NonNull TextView tvBoard, @NonNull TextView tvBoardValue,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationValue,
      @NonNull TextView tvExperience, @NonNull TextView tvExperienceValue,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue, @NonNull TextView tvGetStarted,
      @NonNull TextView tvLanguage, @NonNull TextView tvProvideDetail,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvVisitCost,
      @NonNull TextView tvVisitCostTitle) {
    this.rootView = rootView;
    this.clGetStarted = clGetStarted;
    this.cvBiography = cvBiography;
    this.cvProfile = cvProfile;
    this.cvProvideDetail = cvProvideDetail;
    this.cvVisitCost = cvVisitCost;
    this.ivProfile = ivProfile;
    this.ivVideoCall = ivVideoCall;
    this.rvLanguageValue = rvLanguageValue;
    this.tvBioTitle = tvBioTitle;
    this.tvBiography = tvBiography;
    this.tvBoard = tvBoard;
    this.tvBoardValue = tvBoardValue;
    this.tvEducation = tvEducation;
    this.tvEducationValue = tvEducationValue;
    this.tvExperience = tvExperience;
    this.tvExperienceValue = tvExperienceValue;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvGetStarted = tvGetStarted;
    this.tvLanguage = tvLanguage;
    this.tvProvideDetail = tvProvideDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVisitCost = tvVisitCost;
    this.tvVisitCostTitle = tvVisitCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, false keeps the returned view the inflated layout rather than
    // the parent, and attaching is done by hand afterwards; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name, not in layout order. If both tvGender and
    // tvTitle are missing, the exception names tvGender, because id is reassigned before each
    // lookup and the block is left at the first failure.
    missingId: {
      id = R.id.clGetStarted;
      // findChildViewById searches beneath rootView. If rootView is not a ViewGroup, this first
      // lookup returns null and the exception names clGetStarted.
      ConstraintLayout clGetStarted = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGetStarted == null) {
        break missingId;
      }

      id = R.id.cvBiography;
      CardView cvBiography = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBiography == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvProvideDetail;
      CardView cvProvideDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProvideDetail == null) {
        break missingId;
      }

      id = R.id.cvVisitCost;
      CardView cvVisitCost = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVisitCost == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.rvLanguageValue;
      RecyclerView rvLanguageValue = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvBioTitle;
      TextView tvBioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBioTitle == null) {
        break missingId;
      }

      id = R.id.tvBiography;
      TextView tvBiography = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvBoardValue;
      TextView tvBoardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoardValue == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvEducationValue;
      TextView tvEducationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEducationValue == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExperienceValue;
      TextView tvExperienceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValue == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvProvideDetail;
      TextView tvProvideDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvideDetail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitCost;
      TextView tvVisitCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCost == null) {
        break missingId;
      }

      id = R.id.tvVisitCostTitle;
      TextView tvVisitCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCostTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all 25 lookups succeed, and
      // throws ClassCastException if the view passed to bind is some other type.
      return new FragmentDoctorProfileBinding((ConstraintLayout) rootView, clGetStarted, cvBiography,
          cvProfile, cvProvideDetail, cvVisitCost, ivProfile, ivVideoCall, rvLanguageValue,
          tvBioTitle, tvBiography, tvBoard, tvBoardValue, tvEducation, tvEducationValue,
          tvExperience, tvExperienceValue, tvGender, tvGenderValue, tvGetStarted, tvLanguage,
          tvProvideDetail, tvSubTitle, tvTitle, tvVisitCost, tvVisitCostTitle);
    }
    // Throws rather than returning null, keeping the @NonNull promise on bind. When only the last
    // lookup fails, the message ends with id/tvVisitCostTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
