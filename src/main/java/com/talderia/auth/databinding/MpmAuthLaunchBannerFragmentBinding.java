/*
 * Holds typed references to the views of the mpm_auth_launch_banner_fragment layout: a
 * ConstraintLayout root with an image, a text view and four guidelines. Both inflate overloads
 * lead into bind, which finds each required child by ID and only then calls the private
 * constructor, so an instance exists only when every reference is non-null. A missing child stops
 * the lookup at the first gap and is thrown as a NullPointerException that names that ID. A view
 * of the wrong class fails its cast with ClassCastException.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmAuthLaunchBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline mpmLaunchBannerBottomGuideline;

  @NonNull
  public final Guideline mpmLaunchBannerEndGuideline;

  @NonNull
  public final ImageView mpmLaunchBannerImg;

  @NonNull
  public final TextView mpmLaunchBannerLicenceText;

  @NonNull
  public final ConstraintLayout mpmLaunchBannerRoot;

  @NonNull
  public final Guideline mpmLaunchBannerStartGuideline;

  @NonNull
  public final Guideline mpmLaunchBannerTopGuideline;

  private MpmAuthLaunchBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline mpmLaunchBannerBottomGuideline,
      @NonNull Guideline mpmLaunchBannerEndGuideline, @NonNull ImageView mpmLaunchBannerImg,
      @NonNull TextView mpmLaunchBannerLicenceText, @NonNull ConstraintLayout mpmLaunchBannerRoot,
      @NonNull Guideline mpmLaunchBannerStartGuideline,
      @NonNull Guideline mpmLaunchBannerTopGuideline) {
    this.rootView = rootView;
    this.mpmLaunchBannerBottomGuideline = mpmLaunchBannerBottomGuideline;
    this.mpmLaunchBannerEndGuideline = mpmLaunchBannerEndGuideline;
    this.mpmLaunchBannerImg = mpmLaunchBannerImg;
    this.mpmLaunchBannerLicenceText = mpmLaunchBannerLicenceText;
    this.mpmLaunchBannerRoot = mpmLaunchBannerRoot;
    this.mpmLaunchBannerStartGuideline = mpmLaunchBannerStartGuideline;
    this.mpmLaunchBannerTopGuideline = mpmLaunchBannerTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAuthLaunchBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and no container supplies layout
    // parameters for its top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAuthLaunchBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater.inflate returning the layout's own top view rather than
    // the parent, while a non-null parent still supplies layout parameters; attaching is done by
    // hand below. If attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mpm_auth_launch_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAuthLaunchBannerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // This is a labeled block: each break jumps straight to the throw after the block, with id
    // still holding the ID that just failed, and reaching the return means every lookup succeeded.
    // Lookups run in this fixed order, so if both the image and the top guideline are absent only
    // mpmLaunchBannerImg is reported.
    missingId: {
      id = R.id.mpmLaunchBannerBottomGuideline;
      Guideline mpmLaunchBannerBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.mpmLaunchBannerEndGuideline;
      Guideline mpmLaunchBannerEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerEndGuideline == null) {
        break missingId;
      }

      id = R.id.mpmLaunchBannerImg;
      ImageView mpmLaunchBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerImg == null) {
        break missingId;
      }

      id = R.id.mpmLaunchBannerLicenceText;
      TextView mpmLaunchBannerLicenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerLicenceText == null) {
        break missingId;
      }

      // The root itself is taken by cast, not looked up, so it can never be the reported missing
      // view; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mpmLaunchBannerRoot = (ConstraintLayout) rootView;

      id = R.id.mpmLaunchBannerStartGuideline;
      Guideline mpmLaunchBannerStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerStartGuideline == null) {
        break missingId;
      }

      id = R.id.mpmLaunchBannerTopGuideline;
      Guideline mpmLaunchBannerTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mpmLaunchBannerTopGuideline == null) {
        break missingId;
      }

      return new MpmAuthLaunchBannerFragmentBinding((ConstraintLayout) rootView,
          mpmLaunchBannerBottomGuideline, mpmLaunchBannerEndGuideline, mpmLaunchBannerImg,
          mpmLaunchBannerLicenceText, mpmLaunchBannerRoot, mpmLaunchBannerStartGuideline,
          mpmLaunchBannerTopGuideline);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/mpmLaunchBannerTopGuideline. The local String can share the label's name because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
