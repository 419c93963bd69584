/*
 * Binds the fragment_add_child layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each required child by id and only then
 * builds the binding. The private constructor fixes every reference, so once a binding exists each
 * field points at a live view inside the same root, and getRoot returns that root for the caller
 * to install. If a child cannot be found, bind stops at the first missing one and throws instead
 * of returning a partly filled binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Keeps one public final reference per required view, so calling code reaches each widget directly
 * instead of searching the tree again, and no reference can be swapped after construction.
 */
@SuppressWarnings("unused")
public final class FragmentAddChildBinding implements ViewBinding {
  /**
   * The layout's outer container; kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvError;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMiddleName;

  @NonNull
  public final ConstraintLayout heightError;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthValue;

  @NonNull
  public final TextView tvDependentGen;

  @NonNull
  public final TextView tvDependentInfo;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLasName;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvReset;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is a non-null view
   * found under rootView; the parameters are positional and must stay in step with the call at the
   * end of bind.
   */
  private FragmentAddChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvError,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatEditText etMiddleName, @NonNull ConstraintLayout heightError,
      @NonNull ImageView ivCross, @NonNull ImageView ivError,
      @NonNull AppCompatRadioButton rbFemale, @NonNull AppCompatRadioButton rbMale,
      @NonNull RadioGroup rgGender, @NonNull TextView tvBirth, @NonNull TextView tvBirthValue,
      @NonNull TextView tvDependentGen, @NonNull TextView tvDependentInfo, @NonNull TextView tvDone,
      @NonNull TextView tvError, @NonNull TextView tvFirstName, @NonNull TextView tvLasName,
      @NonNull TextView tvMiddleName, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvError = cvError;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.heightError = heightError;
    this.ivCross = ivCross;
    this.ivError = ivError;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvBirth = tvBirth;
    this.tvBirthValue = tvBirthValue;
    this.tvDependentGen = tvDependentGen;
    this.tvDependentInfo = tvDependentInfo;
    this.tvDone = tvDone;
    this.tvError = tvError;
    this.tvFirstName = tvFirstName;
    this.tvLasName = tvLasName;
    this.tvMiddleName = tvMiddleName;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent
    // instead of the layout's root, and bind needs the layout's own root; parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_child, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    // Every child is checked in bind, so both inflate forms fail the same way when the layout
    // lacks a required view.
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break anywhere inside jumps straight past the return to the error path below; the only way
    // out without breaking is the return, so reaching the code after the block always means a
    // lookup failed.
    missingId: {
      id = R.id.clMain;
      // findChildViewById returns null when no view under rootView carries the id; the result is
      // cast to the declared local type on assignment, so a view of another class with this id
      // throws ClassCastException instead of leaving the block.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_error;
      CardView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      AppCompatEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.height_error;
      ConstraintLayout heightError = ViewBindings.findChildViewById(rootView, id);
      if (heightError == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_Birth_value;
      TextView tvBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthValue == null) {
        break missingId;
      }

      id = R.id.tvDependentGen;
      TextView tvDependentGen = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentGen == null) {
        break missingId;
      }

      id = R.id.tvDependentInfo;
      TextView tvDependentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentInfo == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLasName;
      TextView tvLasName = ViewBindings.findChildViewById(rootView, id);
      if (tvLasName == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; rootView goes first
      // and the children follow in the constructor's parameter order.
      return new FragmentAddChildBinding((ConstraintLayout) rootView, clMain, cvError, etFirstName,
          etLastName, etMiddleName, heightError, ivCross, ivError, rbFemale, rbMale, rgGender,
          tvBirth, tvBirthValue, tvDependentGen, tvDependentInfo, tvDone, tvError, tvFirstName,
          tvLasName, tvMiddleName, tvReset);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message; for
    // example, if clMain is found but cv_error is not, id still holds cv_error's id, so the
    // message names cv_error even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
