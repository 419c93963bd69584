/*
 * Binds a confirmation layout whose ConstraintLayout root also fills the clHardMailSuccess field.
 * It has four further children: two images and two text views. inflate creates the view and hands
 * it to bind. bind casts the root first, then looks up imageView7, iv_close, textView5 and
 * tvConfirmationNumber in that order, throwing a NullPointerException that names the first missing
 * id.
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

import com.talderia.R;

public final class SbcConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than a child, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHardMailSuccess;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirmationNumber;

  private SbcConfirmationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHardMailSuccess, @NonNull ImageView imageView7,
      @NonNull ImageView ivClose, @NonNull TextView textView5,
      @NonNull TextView tvConfirmationNumber) {
    this.rootView = rootView;
    this.clHardMailSuccess = clHardMailSuccess;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.textView5 = textView5;
    this.tvConfirmationNumber = tvConfirmationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbcConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbcConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; with attachToParent true it is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.sbc_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbcConfirmationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it cannot trip the missing-view
      // check; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout clHardMailSuccess = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The lookup uses the resource id iv_close, whose spelling differs from the field name
      // ivClose.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvConfirmationNumber;
      TextView tvConfirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clHardMailSuccess, so both fields share one
      // view.
      return new SbcConfirmationSuccessBinding(clHardMailSuccess, clHardMailSuccess,
          imageView7, ivClose, textView5, tvConfirmationNumber);
    }
    // The id is left at the failed lookup, so its resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
