/*
 * Binds the fragment_claims_submission layout to typed, non-null references to fourteen of its
 * views plus its root ConstraintLayout. Either inflate overload builds the view tree and hands it
 * to bind, which finds each view by id, casts it to its declared type and passes them all to the
 * private constructor. bind can also be called on a tree inflated elsewhere. Each binding holds
 * the views of exactly one tree, and a layout lacking any of these ids fails inside bind rather
 * than later, when a field is used.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding never mixes
 * views from two inflations.
 */
public final class FragmentClaimsSubmissionBinding implements ViewBinding {
  /**
   * Top of the tree that bind received; kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimSubHyperLinkTextView;

  @NonNull
  public final Button claimSubImgChooserButton;

  @NonNull
  public final TextView claimSubInfo1TextView;

  @NonNull
  public final TextView claimSubInfo2TextView;

  @NonNull
  public final TextView claimSubInfo3TextView;

  @NonNull
  public final TextView claimSubInfo4TextView;

  @NonNull
  public final TextView claimSubInfo5TextView;

  @NonNull
  public final ImageView claimSubInfoImage;

  @NonNull
  public final TextView claimSubInfoTextView;

  @NonNull
  public final TextView claimSubSno2TextView;

  @NonNull
  public final TextView claimSubSnoTextView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentClaimsSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimSubHyperLinkTextView, @NonNull Button claimSubImgChooserButton,
      @NonNull TextView claimSubInfo1TextView, @NonNull TextView claimSubInfo2TextView,
      @NonNull TextView claimSubInfo3TextView, @NonNull TextView claimSubInfo4TextView,
      @NonNull TextView claimSubInfo5TextView, @NonNull ImageView claimSubInfoImage,
      @NonNull TextView claimSubInfoTextView, @NonNull TextView claimSubSno2TextView,
      @NonNull TextView claimSubSnoTextView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.claimSubHyperLinkTextView = claimSubHyperLinkTextView;
    this.claimSubImgChooserButton = claimSubImgChooserButton;
    this.claimSubInfo1TextView = claimSubInfo1TextView;
    this.claimSubInfo2TextView = claimSubInfo2TextView;
    this.claimSubInfo3TextView = claimSubInfo3TextView;
    this.claimSubInfo4TextView = claimSubInfo4TextView;
    this.claimSubInfo5TextView = claimSubInfo5TextView;
    this.claimSubInfoImage = claimSubInfoImage;
    this.claimSubInfoTextView = claimSubInfoTextView;
    this.claimSubSno2TextView = claimSubSno2TextView;
    this.claimSubSnoTextView = claimSubSnoTextView;
    this.constraintLayout4 = constraintLayout4;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the code below by passing false. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_claims_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, not from parent, so views elsewhere in the parent are
    // not matched.
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSubmissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each check breaks out with id still
    // holding the id that was not found, and only a full pass reaches the return inside.
    missingId: {
      // id is set before each lookup, not after, so a break leaves the id of the view that failed.
      // Example: if only claimSubInfo3TextView is absent, the first four lookups pass, the fifth
      // breaks, and the message names claimSubInfo3TextView.
      id = R.id.claimSubHyperLinkTextView;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      TextView claimSubHyperLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubHyperLinkTextView == null) {
        break missingId;
      }

      id = R.id.claimSubImgChooserButton;
      Button claimSubImgChooserButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (claimSubImgChooserButton == null) {
        break missingId;
      }

      id = R.id.claimSubInfo1TextView;
      TextView claimSubInfo1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfo1TextView == null) {
        break missingId;
      }

      id = R.id.claimSubInfo2TextView;
      TextView claimSubInfo2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfo2TextView == null) {
        break missingId;
      }

      id = R.id.claimSubInfo3TextView;
      TextView claimSubInfo3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfo3TextView == null) {
        break missingId;
      }

      id = R.id.claimSubInfo4TextView;
      TextView claimSubInfo4TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfo4TextView == null) {
        break missingId;
      }

      id = R.id.claimSubInfo5TextView;
      TextView claimSubInfo5TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfo5TextView == null) {
        break missingId;
      }

      id = R.id.claimSubInfoImage;
      ImageView claimSubInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoImage == null) {
        break missingId;
      }

      id = R.id.claimSubInfoTextView;
      TextView claimSubInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoTextView == null) {
        break missingId;
      }

      id = R.id.claimSubSno2TextView;
      TextView claimSubSno2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubSno2TextView == null) {
        break missingId;
      }

      id = R.id.claimSubSnoTextView;
      TextView claimSubSnoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubSnoTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all children were found.
      return new FragmentClaimsSubmissionBinding((ConstraintLayout) rootView,
          claimSubHyperLinkTextView, claimSubImgChooserButton, claimSubInfo1TextView,
          claimSubInfo2TextView, claimSubInfo3TextView, claimSubInfo4TextView,
          claimSubInfo5TextView, claimSubInfoImage, claimSubInfoTextView, claimSubSno2TextView,
          claimSubSnoTextView, constraintLayout4, headerLayout, nestedScrollView);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name form for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a null that the binding refuses to hold, in keeping with the
    // non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
