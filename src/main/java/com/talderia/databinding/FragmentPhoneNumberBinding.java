/*
 * Wraps the inflated phone-number screen layout in an object whose final fields hold its root and
 * eleven named child views, found once so callers need no repeated lookups. Both inflate overloads
 * end in bind, which resolves every child in a fixed order and either builds the object or throws.
 * The root is private and is handed out through getRoot, while the children are public fields that
 * callers read directly.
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

public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * The view that bind received. bind casts it to ConstraintLayout, so a layout whose top element
   * is another type fails there with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVisitReasonError;

  @NonNull
  public final CardView cvError;

  /**
   * Typed as AppCompatEditText, so the cast in bind requires the layout to declare that class, or
   * a subclass of it, for et_phone_number.
   */
  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVisitReasonError,
      @NonNull CardView cvError, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ImageView ivClose, @NonNull ImageView ivError, @NonNull TextView tvDesc,
      @NonNull TextView tvPhoneError, @NonNull TextView tvPhoneNo, @NonNull TextView tvReset,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clVisitReasonError = clVisitReasonError;
    this.cvError = cvError;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.tvDesc = tvDesc;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneNo = tvPhoneNo;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching is done by hand below, so bind receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. At that
    // point id still holds the id whose lookup returned null.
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

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, clMain, clVisitReasonError,
          cvError, etPhoneNumber, ivClose, ivError, tvDesc, tvPhoneError, tvPhoneNo, tvReset,
          tvSave);
    }
    // Example: if et_phone_number and tv_save are both absent, the break happens at
    // et_phone_number first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
