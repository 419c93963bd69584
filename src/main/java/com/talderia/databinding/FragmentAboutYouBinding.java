/*
 * Wraps the inflated fragment_about_you view tree and exposes fifteen required child views as
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. Both routes end in bind, which looks up each id in a fixed order and
 * calls the private constructor only after every lookup has succeeded. A missing id stops binding
 * with a NullPointerException that names it, so every constructed instance holds all fields
 * non-null, with a LinearLayout as its root.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for fragment_about_you: the visit details rows, lists and acknowledgement boxes of
 * the telemedicine "about you" step.
 */
public final class FragmentAboutYouBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot hands
   * back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHealthSummary;

  @NonNull
  public final CheckBox cbNotice;

  @NonNull
  public final ConstraintLayout clAllergies;

  @NonNull
  public final ConstraintLayout clMedication;

  @NonNull
  public final ConstraintLayout clPharmacy;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPreExistCond;

  @NonNull
  public final ConstraintLayout clVisitReason;

  @NonNull
  public final ImageView ivPhoneInfo;

  @NonNull
  public final RecyclerView rvAllergies;

  /**
   * Filled from R.id.rv_medications rather than a camel-case id, so renaming that id in the layout
   * must be matched in bind.
   */
  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final RecyclerView rvPreExisting;

  /**
   * Filled from R.id.tv_pharmacy_name, which also differs in style from the field name.
   */
  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvVisitValue;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentAboutYouBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHealthSummary, @NonNull CheckBox cbNotice,
      @NonNull ConstraintLayout clAllergies, @NonNull ConstraintLayout clMedication,
      @NonNull ConstraintLayout clPharmacy, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPreExistCond, @NonNull ConstraintLayout clVisitReason,
      @NonNull ImageView ivPhoneInfo, @NonNull RecyclerView rvAllergies,
      @NonNull RecyclerView rvMedications, @NonNull RecyclerView rvPreExisting,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvPhoneNumberValue,
      @NonNull TextView tvVisitValue) {
    this.rootView = rootView;
    this.cbHealthSummary = cbHealthSummary;
    this.cbNotice = cbNotice;
    this.clAllergies = clAllergies;
    this.clMedication = clMedication;
    this.clPharmacy = clPharmacy;
    this.clPhone = clPhone;
    this.clPreExistCond = clPreExistCond;
    this.clVisitReason = clVisitReason;
    this.ivPhoneInfo = ivPhoneInfo;
    this.rvAllergies = rvAllergies;
    this.rvMedications = rvMedications;
    this.rvPreExisting = rvPreExisting;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvVisitValue = tvVisitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false, inflate returns the layout's own root rather than the parent, and that
    // is the view bind expects. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutYouBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups follow the field names in alphabetical order and stop at the first miss. For
    // example, if both cbNotice and tvVisitValue are absent, only cbNotice is reported.
    missingId: {
      id = R.id.cbHealthSummary;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // The cast to CheckBox comes from the assignment, so a view of another class under this id
      // throws ClassCastException.
      CheckBox cbHealthSummary = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthSummary == null) {
        break missingId;
      }

      id = R.id.cbNotice;
      CheckBox cbNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbNotice == null) {
        break missingId;
      }

      id = R.id.clAllergies;
      ConstraintLayout clAllergies = ViewBindings.findChildViewById(rootView, id);
      if (clAllergies == null) {
        break missingId;
      }

      id = R.id.clMedication;
      ConstraintLayout clMedication = ViewBindings.findChildViewById(rootView, id);
      if (clMedication == null) {
        break missingId;
      }

      id = R.id.clPharmacy;
      ConstraintLayout clPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (clPharmacy == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clPreExistCond;
      ConstraintLayout clPreExistCond = ViewBindings.findChildViewById(rootView, id);
      if (clPreExistCond == null) {
        break missingId;
      }

      id = R.id.clVisitReason;
      ConstraintLayout clVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (clVisitReason == null) {
        break missingId;
      }

      id = R.id.ivPhoneInfo;
      ImageView ivPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneInfo == null) {
        break missingId;
      }

      id = R.id.rvAllergies;
      RecyclerView rvAllergies = ViewBindings.findChildViewById(rootView, id);
      if (rvAllergies == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.rvPreExisting;
      RecyclerView rvPreExisting = ViewBindings.findChildViewById(rootView, id);
      if (rvPreExisting == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberValue;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tvVisitValue;
      TextView tvVisitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentAboutYouBinding((LinearLayout) rootView, cbHealthSummary, cbNotice,
          clAllergies, clMedication, clPharmacy, clPhone, clPreExistCond, clVisitReason,
          ivPhoneInfo, rvAllergies, rvMedications, rvPreExisting, tvPharmacyName,
          tvPhoneNumberValue, tvVisitValue);
    }
    // getResourceName turns the int id back into its full name in the form package:id/entry. For
    // example, a missing notice box yields a message ending in ":id/cbNotice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
