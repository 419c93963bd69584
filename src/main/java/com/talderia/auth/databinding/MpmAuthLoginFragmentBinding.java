/*
 * Gives typed access to the views of the mpm_auth_login_fragment layout, whose root is a
 * NestedScrollView: a language RadioGroup with two RadioButtons, username and password inputs with
 * their TextInputLayouts, sign-in and register buttons, a remember-me box, labels, guidelines, an
 * embedded error alert and a nested banner binding. inflate creates the view tree and hands it to
 * bind. bind resolves every child by ID in a fixed order, wraps the banner in its own binding, and
 * calls the private constructor only after all lookups succeed. The first absent ID ends the
 * search and is thrown as a NullPointerException, so a caller never holds a partly filled binding.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.auth.R;
import com.talderia.auth.utils.CustomEditText;
import com.talderia.auth.utils.CustomLoginEditText;
import com.talderia.utils.MPMAppErrorEmbeddedAlert;

public final class MpmAuthLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutPublicBannerAuthBinding bannerLayout;

  @NonNull
  public final RadioButton btnEnglish;

  @NonNull
  public final RadioButton btnSpanish;

  @NonNull
  public final RadioGroup languageSelectionSegment;

  /**
   * The field is named layoutPwd but its resource ID is layout_pwd, so a missing-view error for it
   * names layout_pwd.
   */
  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final ImageView mpmAuthLoginBrandLogo;

  @NonNull
  public final ConstraintLayout mpmAuthLoginContainer;

  @NonNull
  public final TextView mpmAuthLoginDisclaimerLabel;

  @NonNull
  public final TextView mpmAuthLoginDoctorHospitalFinderDescription;

  @NonNull
  public final TextView mpmAuthLoginDoctorHospitalFinderLabel;

  @NonNull
  public final Guideline mpmAuthLoginEndGuideline;

  /**
   * Typed as MPMAppErrorEmbeddedAlert so callers can use that class's members directly; the cast
   * in bind throws ClassCastException if the layout holds a different view class under that ID.
   */
  @NonNull
  public final MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert;

  @NonNull
  public final TextView mpmAuthLoginFooterDisclaimerLabel;

  @NonNull
  public final TextView mpmAuthLoginForgotPassword;

  @NonNull
  public final TextView mpmAuthLoginForgotUsername;

  /**
   * The password input is typed as CustomLoginEditText while the username field uses
   * CustomEditText; each cast in bind must match the class the layout actually declares for that
   * ID.
   */
  @NonNull
  public final CustomLoginEditText mpmAuthLoginPassword;

  @NonNull
  public final TextInputLayout mpmAuthLoginPasswordTextInputLayout;

  @NonNull
  public final Button mpmAuthLoginRegisterButton;

  @NonNull
  public final CheckBox mpmAuthLoginRememberMe;

  @NonNull
  public final ImageView mpmAuthLoginShowPwd;

  @NonNull
  public final Button mpmAuthLoginSignInButton;

  @NonNull
  public final TextView mpmAuthLoginSignInDescription;

  @NonNull
  public final TextView mpmAuthLoginSignInText;

  @NonNull
  public final Guideline mpmAuthLoginStartGuideline;

  @NonNull
  public final CustomEditText mpmAuthLoginUserName;

  @NonNull
  public final TextInputLayout mpmAuthLoginUserNameTextInputLayout;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * constructor just stores the arguments and does no checks of its own.
   */
  private MpmAuthLoginFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutPublicBannerAuthBinding bannerLayout, @NonNull RadioButton btnEnglish,
      @NonNull RadioButton btnSpanish, @NonNull RadioGroup languageSelectionSegment,
      @NonNull RelativeLayout layoutPwd, @NonNull ImageView mpmAuthLoginBrandLogo,
      @NonNull ConstraintLayout mpmAuthLoginContainer,
      @NonNull TextView mpmAuthLoginDisclaimerLabel,
      @NonNull TextView mpmAuthLoginDoctorHospitalFinderDescription,
      @NonNull TextView mpmAuthLoginDoctorHospitalFinderLabel,
      @NonNull Guideline mpmAuthLoginEndGuideline,
      @NonNull MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert,
      @NonNull TextView mpmAuthLoginFooterDisclaimerLabel,
      @NonNull TextView mpmAuthLoginForgotPassword, @NonNull TextView mpmAuthLoginForgotUsername,
      @NonNull CustomLoginEditText mpmAuthLoginPassword,
      @NonNull TextInputLayout mpmAuthLoginPasswordTextInputLayout,
      @NonNull Button mpmAuthLoginRegisterButton, @NonNull CheckBox mpmAuthLoginRememberMe,
      @NonNull ImageView mpmAuthLoginShowPwd, @NonNull Button mpmAuthLoginSignInButton,
      @NonNull TextView mpmAuthLoginSignInDescription, @NonNull TextView mpmAuthLoginSignInText,
      @NonNull Guideline mpmAuthLoginStartGuideline, @NonNull CustomEditText mpmAuthLoginUserName,
      @NonNull TextInputLayout mpmAuthLoginUserNameTextInputLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnEnglish = btnEnglish;
    this.btnSpanish = btnSpanish;
    this.languageSelectionSegment = languageSelectionSegment;
    this.layoutPwd = layoutPwd;
    this.mpmAuthLoginBrandLogo = mpmAuthLoginBrandLogo;
    this.mpmAuthLoginContainer = mpmAuthLoginContainer;
    this.mpmAuthLoginDisclaimerLabel = mpmAuthLoginDisclaimerLabel;
    this.mpmAuthLoginDoctorHospitalFinderDescription = mpmAuthLoginDoctorHospitalFinderDescription;
    this.mpmAuthLoginDoctorHospitalFinderLabel = mpmAuthLoginDoctorHospitalFinderLabel;
    this.mpmAuthLoginEndGuideline = mpmAuthLoginEndGuideline;
    this.mpmAuthLoginErrorEmbeddedAlert = mpmAuthLoginErrorEmbeddedAlert;
    this.mpmAuthLoginFooterDisclaimerLabel = mpmAuthLoginFooterDisclaimerLabel;
    this.mpmAuthLoginForgotPassword = mpmAuthLoginForgotPassword;
    this.mpmAuthLoginForgotUsername = mpmAuthLoginForgotUsername;
    this.mpmAuthLoginPassword = mpmAuthLoginPassword;
    this.mpmAuthLoginPasswordTextInputLayout = mpmAuthLoginPasswordTextInputLayout;
    this.mpmAuthLoginRegisterButton = mpmAuthLoginRegisterButton;
    this.mpmAuthLoginRememberMe = mpmAuthLoginRememberMe;
    this.mpmAuthLoginShowPwd = mpmAuthLoginShowPwd;
    this.mpmAuthLoginSignInButton = mpmAuthLoginSignInButton;
    this.mpmAuthLoginSignInDescription = mpmAuthLoginSignInDescription;
    this.mpmAuthLoginSignInText = mpmAuthLoginSignInText;
    this.mpmAuthLoginStartGuideline = mpmAuthLoginStartGuideline;
    this.mpmAuthLoginUserName = mpmAuthLoginUserName;
    this.mpmAuthLoginUserNameTextInputLayout = mpmAuthLoginUserNameTextInputLayout;
  }

  /**
   * Returns the scroll view, not mpmAuthLoginContainer; the container is a separate child found by
   * ID in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAuthLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAuthLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView itself instead of the
    // parent, while a non-null parent still lends its layout parameters. Passing attachToParent
    // true with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.mpm_auth_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure can occur with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static MpmAuthLoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // This is a labeled block: every break skips the return and falls through to the throw below,
    // with id holding the last ID tried, which is the one that came back null.
    missingId: {
      id = R.id.bannerLayout;
      // Fetched as a plain View, since it is only handed to the nested binding rather than stored.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The banner is bound as soon as it is found, before any later lookup. Whatever that bind
      // throws leaves this method at once, so the later IDs are never checked.
      LayoutPublicBannerAuthBinding binding_bannerLayout = LayoutPublicBannerAuthBinding.bind(bannerLayout);

      id = R.id.btnEnglish;
      RadioButton btnEnglish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpanish;
      RadioButton btnSpanish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSpanish == null) {
        break missingId;
      }

      id = R.id.languageSelectionSegment;
      RadioGroup languageSelectionSegment = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionSegment == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginBrandLogo;
      ImageView mpmAuthLoginBrandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginBrandLogo == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginContainer;
      ConstraintLayout mpmAuthLoginContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginContainer == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginDisclaimerLabel;
      TextView mpmAuthLoginDisclaimerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginDoctorHospitalFinderDescription;
      TextView mpmAuthLoginDoctorHospitalFinderDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginDoctorHospitalFinderDescription == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginDoctorHospitalFinderLabel;
      TextView mpmAuthLoginDoctorHospitalFinderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginDoctorHospitalFinderLabel == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginEndGuideline;
      Guideline mpmAuthLoginEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginEndGuideline == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginErrorEmbeddedAlert;
      MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert = (MPMAppErrorEmbeddedAlert) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginErrorEmbeddedAlert == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginFooterDisclaimerLabel;
      TextView mpmAuthLoginFooterDisclaimerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginFooterDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginForgotPassword;
      TextView mpmAuthLoginForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginForgotUsername;
      TextView mpmAuthLoginForgotUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginForgotUsername == null) {
        break missingId;
      }

      // The password lookup comes before its TextInputLayout, so when both are absent the error
      // names mpmAuthLoginPassword; the username pair further down follows the same order.
      id = R.id.mpmAuthLoginPassword;
      CustomLoginEditText mpmAuthLoginPassword = (CustomLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginPassword == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginPasswordTextInputLayout;
      TextInputLayout mpmAuthLoginPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginRegisterButton;
      Button mpmAuthLoginRegisterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginRegisterButton == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginRememberMe;
      CheckBox mpmAuthLoginRememberMe = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginRememberMe == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginShowPwd;
      ImageView mpmAuthLoginShowPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginShowPwd == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginSignInButton;
      Button mpmAuthLoginSignInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginSignInButton == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginSignInDescription;
      TextView mpmAuthLoginSignInDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginSignInDescription == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginSignInText;
      TextView mpmAuthLoginSignInText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginSignInText == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginStartGuideline;
      Guideline mpmAuthLoginStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginStartGuideline == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginUserName;
      CustomEditText mpmAuthLoginUserName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginUserName == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginUserNameTextInputLayout;
      TextInputLayout mpmAuthLoginUserNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginUserNameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local is non-null here. rootView is cast only
      // at this point, after all child lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new MpmAuthLoginFragmentBinding((NestedScrollView) rootView, binding_bannerLayout,
          btnEnglish, btnSpanish, languageSelectionSegment, layoutPwd, mpmAuthLoginBrandLogo,
          mpmAuthLoginContainer, mpmAuthLoginDisclaimerLabel,
          mpmAuthLoginDoctorHospitalFinderDescription, mpmAuthLoginDoctorHospitalFinderLabel,
          mpmAuthLoginEndGuideline, mpmAuthLoginErrorEmbeddedAlert,
          mpmAuthLoginFooterDisclaimerLabel, mpmAuthLoginForgotPassword, mpmAuthLoginForgotUsername,
          mpmAuthLoginPassword, mpmAuthLoginPasswordTextInputLayout, mpmAuthLoginRegisterButton,
          mpmAuthLoginRememberMe, mpmAuthLoginShowPwd, mpmAuthLoginSignInButton,
          mpmAuthLoginSignInDescription, mpmAuthLoginSignInText, mpmAuthLoginStartGuideline,
          mpmAuthLoginUserName, mpmAuthLoginUserNameTextInputLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a layout
    // without the remember-me box gives a message ending in id/mpmAuthLoginRememberMe, as long as
    // every earlier ID was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
