/*
 * Holds typed references to the views of the R.layout.fragment_height layout, a ConstraintLayout
 * root with a card, two AppCompatEditText inputs and several text and image views. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by
 * its R.id, casts it, and hands all of them to the private constructor in one call. The first
 * lookup that returns null ends the search with a NullPointerException naming that id, so any
 * instance that is returned has every field non-null. getRoot returns the same root view that bind
 * received.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentHeightBinding implements ViewBinding {
  /**
   * This is the root passed to bind. bind casts it to ConstraintLayout, so a layout whose top view
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVisitReasonError;

  @NonNull
  public final CardView cvError;

  @NonNull
  public final AppCompatEditText etFeet;

  @NonNull
  public final ConstraintLayout etHeight;

  @NonNull
  public final AppCompatEditText etInches;

  @NonNull
  public final ImageView ivCross;

  /**
   * Declared as ImageView to match the cast in bind. If the layout element under R.id.textView6
   * changes kind, both places must change together.
   */
  @NonNull
  public final ImageView textView6;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvInches;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVisitReasonError,
      @NonNull CardView cvError, @NonNull AppCompatEditText etFeet,
      @NonNull ConstraintLayout etHeight, @NonNull AppCompatEditText etInches,
      @NonNull ImageView ivCross, @NonNull ImageView textView6, @NonNull TextView tvDesc,
      @NonNull TextView tvFt, @NonNull TextView tvInches, @NonNull TextView tvLimit,
      @NonNull TextView tvPhoneError, @NonNull TextView tvReset, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clVisitReasonError = clVisitReasonError;
    this.cvError = cvError;
    this.etFeet = etFeet;
    this.etHeight = etHeight;
    this.etInches = etInches;
    this.ivCross = ivCross;
    this.textView6 = textView6;
    this.tvDesc = tvDesc;
    this.tvFt = tvFt;
    this.tvInches = tvInches;
    this.tvLimit = tvLimit;
    this.tvPhoneError = tvPhoneError;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for that container. Attachment is done by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Set to each R.id before its lookup, so after an early break it still holds the id that was
    // not found. For example, if et_feet is absent, the first three lookups succeed and id ends as
    // R.id.et_feet.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_visit_reason_error;
      ConstraintLayout clVisitReasonError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVisitReasonError == null) {
        break missingId;
      }

      id = R.id.cv_error;
      CardView cvError = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.et_feet;
      AppCompatEditText etFeet = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeet == null) {
        break missingId;
      }

      id = R.id.et_height;
      ConstraintLayout etHeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etInches;
      AppCompatEditText etInches = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInches == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textView6;
      ImageView textView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFt;
      TextView tvFt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFt == null) {
        break missingId;
      }

      id = R.id.tvInches;
      TextView tvInches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInches == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentHeightBinding((ConstraintLayout) rootView, clMain, clVisitReasonError,
          cvError, etFeet, etHeight, etInches, ivCross, textView6, tvDesc, tvFt, tvInches, tvLimit,
          tvPhoneError, tvReset, tvSave);
    }
    // Reached only through break. The local string may share the label's name because Java keeps
    // labels in a separate namespace. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
