/*
 * Binds the mpm_auth_login_mfa_fragment layout: a ConstraintLayout root with a
 * send-verification-code button, a brand logo, two guidelines and a child wrapped as an
 * MpmMfaCommonChannelLayoutBinding. inflate builds the tree and passes it to bind. bind looks up
 * each child by ID, stops at the first absent one and throws a NullPointerException naming it;
 * otherwise it calls the private constructor with all non-null references.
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

public final class MpmAuthLoginMfaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendVerificationCode;

  /**
   * This is a nested binding rather than a View; the channel views are reached through its own
   * fields.
   */
  @NonNull
  public final MpmMfaCommonChannelLayoutBinding channelCommonLayout;

  @NonNull
  public final ImageView mpmAuthLoginBrandLogo;

  @NonNull
  public final Guideline mpmAuthLoginEndGuideline;

  @NonNull
  public final Guideline mpmAuthLoginStartGuideline;

  private MpmAuthLoginMfaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendVerificationCode,
      @NonNull MpmMfaCommonChannelLayoutBinding channelCommonLayout,
      @NonNull ImageView mpmAuthLoginBrandLogo, @NonNull Guideline mpmAuthLoginEndGuideline,
      @NonNull Guideline mpmAuthLoginStartGuideline) {
    this.rootView = rootView;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.channelCommonLayout = channelCommonLayout;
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
  public static MpmAuthLoginMfaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAuthLoginMfaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root, not the parent. Attaching is done
    // by the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mpm_auth_login_mfa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAuthLoginMfaFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the labeled block for the throw below, with id holding the ID whose lookup
    // returned null. The order here decides which ID is named when several are absent.
    missingId: {
      id = R.id.btnSendVerificationCode;
      Button btnSendVerificationCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.channelCommonLayout;
      View channelCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelCommonLayout == null) {
        break missingId;
      }
      // Bound before the logo and guidelines are checked, so a failure inside the nested bind
      // escapes first and the later IDs are never tried.
      MpmMfaCommonChannelLayoutBinding binding_channelCommonLayout = MpmMfaCommonChannelLayoutBinding.bind(channelCommonLayout);

      id = R.id.mpmAuthLoginBrandLogo;
      ImageView mpmAuthLoginBrandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginBrandLogo == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginEndGuideline;
      Guideline mpmAuthLoginEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginEndGuideline == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginStartGuideline;
      Guideline mpmAuthLoginStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginStartGuideline == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all children were found.
      return new MpmAuthLoginMfaFragmentBinding((ConstraintLayout) rootView,
          btnSendVerificationCode, binding_channelCommonLayout, mpmAuthLoginBrandLogo,
          mpmAuthLoginEndGuideline, mpmAuthLoginStartGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
