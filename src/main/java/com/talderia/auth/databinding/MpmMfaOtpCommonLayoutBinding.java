/*
 * Wraps the shared code-entry section that the login screen binding binds from a view it finds by
 * id. It gives typed access to the section's text, image and layout views, plus the code-entry
 * fields through a further nested binding. The inflate overloads build the tree from the layout
 * resource, while outer bindings call bind directly on an already inflated subtree. bind looks up
 * each child in a fixed order and throws at the first missing one, so a returned object has every
 * field set.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmMfaOtpCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout codeSentLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A child found by id, distinct from mpmOtpLayout, which is the root of this section.
   */
  @NonNull
  public final ConstraintLayout layoutOTP;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final LinearLayout mpmAppMFAError;

  @NonNull
  public final LinearLayout mpmErrorLayout;

  @NonNull
  public final TextView mpmLabelEnableDescription;

  @NonNull
  public final TextView mpmLabelEnableMessage;

  @NonNull
  public final ConstraintLayout mpmMFAEnabled;

  /**
   * Holds a nested binding rather than a view; its bind runs inside this class's bind, so a
   * missing view within that section throws from there, naming its own id, before the ids after it
   * here are checked.
   */
  @NonNull
  public final MpmAppOtpFieldsLayoutBinding mpmOtpFieldLayout;

  /**
   * The same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout mpmOtpLayout;

  @NonNull
  public final TextView textSuccessLabel;

  @NonNull
  public final TextView tvAccountLocked;

  @NonNull
  public final TextView tvHaventReceived;

  @NonNull
  public final TextView tvResentCode;

  /**
   * The id name is also used by MpmMfaCommonChannelLayoutBinding, but each bind searches only
   * under its own root, so each binding gets its own view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private MpmMfaOtpCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeSentLayout, @NonNull TextView errorText,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutOTP,
      @NonNull LinearLayout llSubTitle, @NonNull LinearLayout mpmAppMFAError,
      @NonNull LinearLayout mpmErrorLayout, @NonNull TextView mpmLabelEnableDescription,
      @NonNull TextView mpmLabelEnableMessage, @NonNull ConstraintLayout mpmMFAEnabled,
      @NonNull MpmAppOtpFieldsLayoutBinding mpmOtpFieldLayout,
      @NonNull ConstraintLayout mpmOtpLayout, @NonNull TextView textSuccessLabel,
      @NonNull TextView tvAccountLocked, @NonNull TextView tvHaventReceived,
      @NonNull TextView tvResentCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.codeSentLayout = codeSentLayout;
    this.errorText = errorText;
    this.ivIcon = ivIcon;
    this.layoutOTP = layoutOTP;
    this.llSubTitle = llSubTitle;
    this.mpmAppMFAError = mpmAppMFAError;
    this.mpmErrorLayout = mpmErrorLayout;
    this.mpmLabelEnableDescription = mpmLabelEnableDescription;
    this.mpmLabelEnableMessage = mpmLabelEnableMessage;
    this.mpmMFAEnabled = mpmMFAEnabled;
    this.mpmOtpFieldLayout = mpmOtpFieldLayout;
    this.mpmOtpLayout = mpmOtpLayout;
    this.textSuccessLabel = textSuccessLabel;
    this.tvAccountLocked = tvAccountLocked;
    this.tvHaventReceived = tvHaventReceived;
    this.tvResentCode = tvResentCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmMfaOtpCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmMfaOtpCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not the parent, reaches bind; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.mpm_mfa_otp_common_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmMfaOtpCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id holding the id that failed,
    // skipping every later lookup.
    missingId: {
      id = R.id.codeSentLayout;
      LinearLayout codeSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeSentLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutOTP;
      ConstraintLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
        break missingId;
      }

      id = R.id.llSubTitle;
      LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.mpmAppMFAError;
      LinearLayout mpmAppMFAError = ViewBindings.findChildViewById(rootView, id);
      if (mpmAppMFAError == null) {
        break missingId;
      }

      id = R.id.mpmErrorLayout;
      LinearLayout mpmErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpmErrorLayout == null) {
        break missingId;
      }

      id = R.id.mpmLabelEnableDescription;
      TextView mpmLabelEnableDescription = ViewBindings.findChildViewById(rootView, id);
      if (mpmLabelEnableDescription == null) {
        break missingId;
      }

      id = R.id.mpmLabelEnableMessage;
      TextView mpmLabelEnableMessage = ViewBindings.findChildViewById(rootView, id);
      if (mpmLabelEnableMessage == null) {
        break missingId;
      }

      id = R.id.mpmMFAEnabled;
      ConstraintLayout mpmMFAEnabled = ViewBindings.findChildViewById(rootView, id);
      if (mpmMFAEnabled == null) {
        break missingId;
      }

      id = R.id.mpmOtpFieldLayout;
      // Found as a plain View because its typed wrapper comes from the nested binding built on the
      // next lines.
      View mpmOtpFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpmOtpFieldLayout == null) {
        break missingId;
      }
      MpmAppOtpFieldsLayoutBinding binding_mpmOtpFieldLayout = MpmAppOtpFieldsLayoutBinding.bind(mpmOtpFieldLayout);

      // findChildViewById searches only descendants of the root, so the root itself is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mpmOtpLayout = (ConstraintLayout) rootView;

      id = R.id.textSuccessLabel;
      TextView textSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountLocked;
      TextView tvAccountLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLocked == null) {
        break missingId;
      }

      id = R.id.tvHaventReceived;
      TextView tvHaventReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvHaventReceived == null) {
        break missingId;
      }

      id = R.id.tvResentCode;
      TextView tvResentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResentCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested binding's, has found its view.
      return new MpmMfaOtpCommonLayoutBinding((ConstraintLayout) rootView, codeSentLayout,
          errorText, ivIcon, layoutOTP, llSubTitle, mpmAppMFAError, mpmErrorLayout,
          mpmLabelEnableDescription, mpmLabelEnableMessage, mpmMFAEnabled,
          binding_mpmOtpFieldLayout, mpmOtpLayout, textSuccessLabel, tvAccountLocked,
          tvHaventReceived, tvResentCode, tvTitle);
    }
    // For example, if every lookup through textSuccessLabel succeeds but tvAccountLocked fails, id
    // is R.id.tvAccountLocked and the message ends with its full "package:type/entry" name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
