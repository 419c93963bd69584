/*
 * Binds the mpm_app_otp_fields_layout layout to typed references for six EditText fields under a
 * ConstraintLayout root. inflate creates the root detached, adds it to the parent when requested,
 * and passes it to bind. bind finds edittext_otp_1 through edittext_otp_6 in numeric order and
 * throws on the first that is absent. The fields are final and set once in the private
 * constructor, so a binding object holds all six views.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmAppOtpFieldsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their IDs, for example edittext_otp_1 maps to
   * edittextOtp1, and fields 1 to 6 follow the numbering of the IDs.
   */
  @NonNull
  public final EditText edittextOtp1;

  @NonNull
  public final EditText edittextOtp2;

  @NonNull
  public final EditText edittextOtp3;

  @NonNull
  public final EditText edittextOtp4;

  @NonNull
  public final EditText edittextOtp5;

  @NonNull
  public final EditText edittextOtp6;

  private MpmAppOtpFieldsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextOtp1, @NonNull EditText edittextOtp2,
      @NonNull EditText edittextOtp3, @NonNull EditText edittextOtp4,
      @NonNull EditText edittextOtp5, @NonNull EditText edittextOtp6) {
    this.rootView = rootView;
    this.edittextOtp1 = edittextOtp1;
    this.edittextOtp2 = edittextOtp2;
    this.edittextOtp3 = edittextOtp3;
    this.edittextOtp4 = edittextOtp4;
    this.edittextOtp5 = edittextOtp5;
    this.edittextOtp6 = edittextOtp6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAppOtpFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAppOtpFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mpm_app_otp_fields_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAppOtpFieldsLayoutBinding bind(@NonNull View rootView) {
    // If, for example, edittext_otp_4 is missing, id still holds its value at the break, so the
    // message names edittext_otp_4 and the three views already found are discarded.
    int id;
    missingId: {
      id = R.id.edittext_otp_1;
      EditText edittextOtp1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp1 == null) {
        break missingId;
      }

      id = R.id.edittext_otp_2;
      EditText edittextOtp2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp2 == null) {
        break missingId;
      }

      id = R.id.edittext_otp_3;
      EditText edittextOtp3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp3 == null) {
        break missingId;
      }

      id = R.id.edittext_otp_4;
      EditText edittextOtp4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp4 == null) {
        break missingId;
      }

      id = R.id.edittext_otp_5;
      EditText edittextOtp5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp5 == null) {
        break missingId;
      }

      id = R.id.edittext_otp_6;
      EditText edittextOtp6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp6 == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException if the layout's
      // root is of another type.
      return new MpmAppOtpFieldsLayoutBinding((ConstraintLayout) rootView, edittextOtp1,
          edittextOtp2, edittextOtp3, edittextOtp4, edittextOtp5, edittextOtp6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
