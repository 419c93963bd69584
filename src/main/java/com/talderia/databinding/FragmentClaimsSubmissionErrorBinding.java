/*
 * Binds the fragment_claims_submission_error layout to its root ConstraintLayout and five child
 * views: a button, a nested ConstraintLayout, two text views and an image view. inflate builds the
 * tree and passes it to bind. bind resolves each view by id in a fixed order, then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentClaimsSubmissionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout claimsSubErrorCL;

  @NonNull
  public final TextView claimsSubUImgWarHTV;

  @NonNull
  public final ImageView claimsSubUImgWarIV;

  @NonNull
  public final TextView claimsSubUImgWarTV;

  /**
   * Called only from bind after all five lookups succeed. claimsSubUImgWarHTV and
   * claimsSubUImgWarTV share a type, so swapping them in the call would compile and bind the wrong
   * views.
   */
  private FragmentClaimsSubmissionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ConstraintLayout claimsSubErrorCL,
      @NonNull TextView claimsSubUImgWarHTV, @NonNull ImageView claimsSubUImgWarIV,
      @NonNull TextView claimsSubUImgWarTV) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.claimsSubErrorCL = claimsSubErrorCL;
    this.claimsSubUImgWarHTV = claimsSubUImgWarHTV;
    this.claimsSubUImgWarIV = claimsSubUImgWarIV;
    this.claimsSubUImgWarTV = claimsSubUImgWarTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSubmissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSubmissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claims_submission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSubmissionErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The layout id is back_button while the field is backButton, so a failure here reports
      // back_button, not the field name.
      id = R.id.back_button;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.claimsSubErrorCL;
      ConstraintLayout claimsSubErrorCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubErrorCL == null) {
        break missingId;
      }

      id = R.id.claimsSubUImgWarHTV;
      TextView claimsSubUImgWarHTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImgWarHTV == null) {
        break missingId;
      }

      id = R.id.claimsSubUImgWarIV;
      ImageView claimsSubUImgWarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImgWarIV == null) {
        break missingId;
      }

      id = R.id.claimsSubUImgWarTV;
      TextView claimsSubUImgWarTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImgWarTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentClaimsSubmissionErrorBinding((ConstraintLayout) rootView, backButton,
          claimsSubErrorCL, claimsSubUImgWarHTV, claimsSubUImgWarIV, claimsSubUImgWarTV);
    }
    // Only reached by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
