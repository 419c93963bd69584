/*
 * Wraps a shared channel-choice layout, giving typed access to a radio group, two radio buttons
 * and several text views. The inflate overloads build the view tree from the layout resource and
 * call bind, and bind can also be called on a tree inflated elsewhere. bind looks up every child
 * by id in a fixed order and stops at the first absent one, throwing with that view's resource
 * name. After a successful bind, all fields refer to views inside the same root, which getRoot
 * returns.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmMfaCommonChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like every other field; bind does not check whether rbEmail and rbText are inside
   * this group, only that each id exists under the root.
   */
  @NonNull
  public final RadioGroup mpmChannelRadioGroup;

  @NonNull
  public final AppCompatRadioButton rbEmail;

  @NonNull
  public final AppCompatRadioButton rbText;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind with every view found.
   */
  private MpmMfaCommonChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup mpmChannelRadioGroup, @NonNull AppCompatRadioButton rbEmail,
      @NonNull AppCompatRadioButton rbText, @NonNull TextView tvEmailId,
      @NonNull TextView tvHeading, @NonNull TextView tvMobileNumber, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.mpmChannelRadioGroup = mpmChannelRadioGroup;
    this.rbEmail = rbEmail;
    this.rbText = rbText;
    this.tvEmailId = tvEmailId;
    this.tvHeading = tvHeading;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmMfaCommonChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmMfaCommonChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not the parent, is what bind receives; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.mpm_mfa_common_channel_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmMfaCommonChannelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the id that failed,
    // so later lookups are skipped.
    missingId: {
      id = R.id.mpmChannelRadioGroup;
      // findChildViewById searches the root's descendants, so a view nested several levels deep is
      // still found.
      RadioGroup mpmChannelRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mpmChannelRadioGroup == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      AppCompatRadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbText;
      AppCompatRadioButton rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new MpmMfaCommonChannelLayoutBinding((ConstraintLayout) rootView, mpmChannelRadioGroup,
          rbEmail, rbText, tvEmailId, tvHeading, tvMobileNumber, tvSubTitle, tvTitle, tvWarning);
    }
    // For example, if every lookup through tvSubTitle succeeds but tvTitle fails, id is
    // R.id.tvTitle and the message carries its full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
