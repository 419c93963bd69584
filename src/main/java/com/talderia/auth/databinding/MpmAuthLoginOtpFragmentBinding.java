/*
 * Wraps the inflated one-time-code login screen so callers reach its buttons, images, guidelines
 * and a nested code-entry section through typed fields instead of repeated id lookups. Either
 * inflate overload builds the view tree from the layout resource and hands it to bind. bind finds
 * each required child by id, binds the nested section through its own binding class, and only then
 * builds the instance. A missing view makes bind throw, so a returned object has every field set,
 * and getRoot gives the caller the outer ConstraintLayout to display.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmAuthLoginOtpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding rather than a view; the code-entry views are reached through its own
   * fields.
   */
  @NonNull
  public final MpmMfaOtpCommonLayoutBinding layout;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout mpmAppMFAOTPContainer;

  @NonNull
  public final ImageView mpmAuthLoginBrandLogo;

  @NonNull
  public final Guideline mpmAuthLoginEndGuideline;

  @NonNull
  public final Guideline mpmAuthLoginStartGuideline;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MpmAuthLoginOtpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnContinue, @NonNull ImageView ivBack,
      @NonNull MpmMfaOtpCommonLayoutBinding layout,
      @NonNull ConstraintLayout mpmAppMFAOTPContainer, @NonNull ImageView mpmAuthLoginBrandLogo,
      @NonNull Guideline mpmAuthLoginEndGuideline, @NonNull Guideline mpmAuthLoginStartGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.layout = layout;
    this.mpmAppMFAOTPContainer = mpmAppMFAOTPContainer;
    this.mpmAuthLoginBrandLogo = mpmAuthLoginBrandLogo;
    this.mpmAuthLoginEndGuideline = mpmAuthLoginEndGuideline;
    this.mpmAuthLoginStartGuideline = mpmAuthLoginStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAuthLoginOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAuthLoginOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the inflated root itself (inflating with
    // attach true would return the parent); the parent, when given, only supplies layout params,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mpm_auth_login_otp_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAuthLoginOtpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      // Found as a plain View and then passed to the nested binding's bind, which checks that
      // section's own children and throws with its own missing id before this method checks the
      // ids that follow.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      MpmMfaOtpCommonLayoutBinding binding_layout = MpmMfaOtpCommonLayoutBinding.bind(layout);

      // findChildViewById searches only the root's descendants, not the root, so the root is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mpmAppMFAOTPContainer = (ConstraintLayout) rootView;

      id = R.id.mpmAuthLoginBrandLogo;
      ImageView mpmAuthLoginBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginBrandLogo == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginEndGuideline;
      Guideline mpmAuthLoginEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginEndGuideline == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginStartGuideline;
      Guideline mpmAuthLoginStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginStartGuideline == null) {
        break missingId;
      }

      return new MpmAuthLoginOtpFragmentBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          ivBack, binding_layout, mpmAppMFAOTPContainer, mpmAuthLoginBrandLogo,
          mpmAuthLoginEndGuideline, mpmAuthLoginStartGuideline);
    }
    // getResourceName gives the full "package:type/entry" name; for example, if btnClose and
    // btnContinue are found but ivBack is not, id is R.id.ivBack and the message ends with that
    // entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
