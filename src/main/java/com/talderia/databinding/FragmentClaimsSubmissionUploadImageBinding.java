/*
 * Gives typed access to the views of the fragment_claims_submission_upload_image layout, so
 * callers do not have to look them up themselves. Both inflate overloads end in bind. bind finds
 * each required child by id, casts it to its declared type and passes the results to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. If any
 * required id is absent, no instance is built and a NullPointerException naming that id is thrown.
 * Once built, the instance only hands out final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;

public final class FragmentClaimsSubmissionUploadImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout claimsSubUImageErrorCL;

  @NonNull
  public final ConstraintLayout claimsSubUImageInfoCL;

  @NonNull
  public final RecyclerView claimsSubUImageRV;

  @NonNull
  public final TextView claimsSubUImageTVButton;

  @NonNull
  public final ImageView claimsSubUImgInfoIcon;

  @NonNull
  public final TextView claimsSubUImgInfoTV;

  @NonNull
  public final TextView claimsSubUImgWarHTV;

  @NonNull
  public final ImageView claimsSubUImgWarIV;

  @NonNull
  public final TextView claimsSubUImgWarTV;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once here.
   */
  private FragmentClaimsSubmissionUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout claimsSubUImageErrorCL,
      @NonNull ConstraintLayout claimsSubUImageInfoCL, @NonNull RecyclerView claimsSubUImageRV,
      @NonNull TextView claimsSubUImageTVButton, @NonNull ImageView claimsSubUImgInfoIcon,
      @NonNull TextView claimsSubUImgInfoTV, @NonNull TextView claimsSubUImgWarHTV,
      @NonNull ImageView claimsSubUImgWarIV, @NonNull TextView claimsSubUImgWarTV,
      @NonNull NestedScrollView scrollView2, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.claimsSubUImageErrorCL = claimsSubUImageErrorCL;
    this.claimsSubUImageInfoCL = claimsSubUImageInfoCL;
    this.claimsSubUImageRV = claimsSubUImageRV;
    this.claimsSubUImageTVButton = claimsSubUImageTVButton;
    this.claimsSubUImgInfoIcon = claimsSubUImgInfoIcon;
    this.claimsSubUImgInfoTV = claimsSubUImgInfoTV;
    this.claimsSubUImgWarHTV = claimsSubUImgWarHTV;
    this.claimsSubUImgWarIV = claimsSubUImgWarIV;
    this.claimsSubUImgWarTV = claimsSubUImgWarTV;
    this.scrollView2 = scrollView2;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSubmissionUploadImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout's root-level layout_ attributes get no
    // parent to build LayoutParams; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSubmissionUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind expects; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_claims_submission_upload_image, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSubmissionUploadImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Any break skips the return below and falls through to the exception. Lookups run in this
    // fixed order, so only the first missing id is reported. For example, if both
    // claimsSubUImageRV and topAppBar are absent, the message names claimsSubUImageRV.
    missingId: {
      id = R.id.appBarLayout;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppBarLayout, and each cast below behaves the same way.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.claimsSubUImageErrorCL;
      ConstraintLayout claimsSubUImageErrorCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImageErrorCL == null) {
        break missingId;
      }

      id = R.id.claimsSubUImageInfoCL;
      ConstraintLayout claimsSubUImageInfoCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImageInfoCL == null) {
        break missingId;
      }

      id = R.id.claimsSubUImageRV;
      RecyclerView claimsSubUImageRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImageRV == null) {
        break missingId;
      }

      id = R.id.claimsSubUImageTVButton;
      TextView claimsSubUImageTVButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImageTVButton == null) {
        break missingId;
      }

      id = R.id.claimsSubUImgInfoIcon;
      ImageView claimsSubUImgInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImgInfoIcon == null) {
        break missingId;
      }

      id = R.id.claimsSubUImgInfoTV;
      TextView claimsSubUImgInfoTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUImgInfoTV == null) {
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

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; rootView must itself be a
      // ConstraintLayout or this cast fails.
      return new FragmentClaimsSubmissionUploadImageBinding((ConstraintLayout) rootView,
          appBarLayout, claimsSubUImageErrorCL, claimsSubUImageInfoCL, claimsSubUImageRV,
          claimsSubUImageTVButton, claimsSubUImgInfoIcon, claimsSubUImgInfoTV, claimsSubUImgWarHTV,
          claimsSubUImgWarIV, claimsSubUImgWarTV, scrollView2, topAppBar);
    }
    // getResourceName turns the int id back into its package:type/entry name for a readable
    // message. This String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
