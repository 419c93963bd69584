/*
 * Binds the standalone landing layout, whose root is a NestedScrollView, to thirteen typed child
 * views. These include buttons, guidelines and an MPMAppErrorEmbeddedAlert. inflate builds the
 * tree and calls bind. bind resolves each id in declaration order and constructs the binding only
 * when every view exists, otherwise it throws a NullPointerException naming the first missing id.
 * Every field is final and non-null once returned, so callers can use them directly after inflate
 * or bind.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;
import com.talderia.utils.MPMAppErrorEmbeddedAlert;

public final class FragmentStandaloneLandingBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the root to that class. getRoot returns this
   * narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain Button, while the three buttons below are AppCompatButton. Each cast in
   * bind must match the class used in the layout.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatButton btnFsa;

  @NonNull
  public final AppCompatButton btnPharmacy;

  @NonNull
  public final AppCompatButton btnVision;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerDisclaimerLabel;

  @NonNull
  public final ImageView mpmAuthLoginBrandLogo;

  @NonNull
  public final ConstraintLayout mpmAuthLoginContainer;

  /**
   * Both guidelines are bound as views like the others, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline mpmAuthLoginEndGuideline;

  /**
   * A custom view class. The layout must place an instance of it, or a subclass, at this id for
   * the cast in bind to succeed.
   */
  @NonNull
  public final MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert;

  @NonNull
  public final TextView mpmAuthLoginSignInText;

  @NonNull
  public final Guideline mpmAuthLoginStartGuideline;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private FragmentStandaloneLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnContinue, @NonNull AppCompatButton btnFsa,
      @NonNull AppCompatButton btnPharmacy, @NonNull AppCompatButton btnVision,
      @NonNull LinearLayout container, @NonNull TextView footerDisclaimerLabel,
      @NonNull ImageView mpmAuthLoginBrandLogo, @NonNull ConstraintLayout mpmAuthLoginContainer,
      @NonNull Guideline mpmAuthLoginEndGuideline,
      @NonNull MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert,
      @NonNull TextView mpmAuthLoginSignInText, @NonNull Guideline mpmAuthLoginStartGuideline,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnFsa = btnFsa;
    this.btnPharmacy = btnPharmacy;
    this.btnVision = btnVision;
    this.container = container;
    this.footerDisclaimerLabel = footerDisclaimerLabel;
    this.mpmAuthLoginBrandLogo = mpmAuthLoginBrandLogo;
    this.mpmAuthLoginContainer = mpmAuthLoginContainer;
    this.mpmAuthLoginEndGuideline = mpmAuthLoginEndGuideline;
    this.mpmAuthLoginErrorEmbeddedAlert = mpmAuthLoginErrorEmbeddedAlert;
    this.mpmAuthLoginSignInText = mpmAuthLoginSignInText;
    this.mpmAuthLoginStartGuideline = mpmAuthLoginStartGuideline;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandaloneLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandaloneLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attachment is done by the explicit addView
    // below, so it happens once and only when requested.
    View root = inflater.inflate(R.layout.fragment_standalone_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandaloneLandingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and goes to the error path. Completing it
    // means all thirteen views were found.
    missingId: {
      id = R.id.btnContinue;
      // The search covers the root's children and their descendants but not the root itself. A
      // view of a different class under this id throws ClassCastException rather than hitting the
      // null check.
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_fsa;
      AppCompatButton btnFsa = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFsa == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy;
      AppCompatButton btnPharmacy = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacy == null) {
        break missingId;
      }

      id = R.id.btn_vision;
      AppCompatButton btnVision = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVision == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footerDisclaimerLabel;
      TextView footerDisclaimerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginBrandLogo;
      ImageView mpmAuthLoginBrandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginBrandLogo == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginContainer;
      // An inner ConstraintLayout inside the NestedScrollView root. It is looked up like any other
      // child, because the root itself is never matched by id.
      ConstraintLayout mpmAuthLoginContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginContainer == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginEndGuideline;
      Guideline mpmAuthLoginEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginEndGuideline == null) {
        break missingId;
      }

      id = R.id.mpmAuthLoginErrorEmbeddedAlert;
      // The cast to the custom alert class fails with ClassCastException if the layout places a
      // different view type under this id.
      MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert =
          (MPMAppErrorEmbeddedAlert) ViewBindings.findChildViewById(rootView, id);
      if (mpmAuthLoginErrorEmbeddedAlert == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups pass. A root that is not a
      // NestedScrollView fails here.
      return new FragmentStandaloneLandingBinding((NestedScrollView) rootView, btnContinue, btnFsa,
          btnPharmacy, btnVision, container, footerDisclaimerLabel, mpmAuthLoginBrandLogo,
          mpmAuthLoginContainer, mpmAuthLoginEndGuideline, mpmAuthLoginErrorEmbeddedAlert,
          mpmAuthLoginSignInText, mpmAuthLoginStartGuideline, tvSubTitle);
    }
    // id still holds the failed lookup. For example, if btn_pharmacy is the first absent view, the
    // message ends with its resource name in package:id/btn_pharmacy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
