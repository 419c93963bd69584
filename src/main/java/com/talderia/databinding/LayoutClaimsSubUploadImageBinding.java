/*
 * Holds direct references to the views of the layout_claims_sub_upload_image layout, found by ID
 * once at bind time. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and passes the root to bind. bind looks up each child in turn; at the first one
 * missing it throws a NullPointerException naming that ID, otherwise it builds the holder. The
 * root view also serves as the claimsSubCV field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link android.view.View}s
 * with IDs that have been assigned to views inside of the layout.
 */
public final class LayoutClaimsSubUploadImageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimSubUploadImgCross;

  @NonNull
  public final TextView claimSubUploadImgName;

  /**
   * Not looked up by ID: bind fills this field with the root view itself.
   */
  @NonNull
  public final ConstraintLayout claimsSubCV;

  @NonNull
  public final ConstraintLayout claimsSubSecCV;

  @NonNull
  public final TextView claimsSubUploadImgSize;

  @NonNull
  public final ImageView claimsSubUploadImgView;

  private LayoutClaimsSubUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView claimSubUploadImgCross, @NonNull TextView claimSubUploadImgName,
      @NonNull ConstraintLayout claimsSubCV, @NonNull ConstraintLayout claimsSubSecCV,
      @NonNull TextView claimsSubUploadImgSize, @NonNull ImageView claimsSubUploadImgView) {
    this.rootView = rootView;
    this.claimSubUploadImgCross = claimSubUploadImgCross;
    this.claimSubUploadImgName = claimSubUploadImgName;
    this.claimsSubCV = claimsSubCV;
    this.claimsSubSecCV = claimsSubSecCV;
    this.claimsSubUploadImgSize = claimsSubUploadImgSize;
    this.claimsSubUploadImgView = claimsSubUploadImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsSubUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsSubUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_claims_sub_upload_image, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsSubUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, and the code after the block reports that ID.
    missingId: {
      id = R.id.claimSubUploadImgCross;
      ImageView claimSubUploadImgCross = ViewBindings.findChildViewById(rootView, id);
      if (claimSubUploadImgCross == null) {
        break missingId;
      }

      id = R.id.claimSubUploadImgName;
      TextView claimSubUploadImgName = ViewBindings.findChildViewById(rootView, id);
      if (claimSubUploadImgName == null) {
        break missingId;
      }

      // Uses the root itself, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout claimsSubCV = (ConstraintLayout) rootView;

      id = R.id.claimsSubSecCV;
      ConstraintLayout claimsSubSecCV = ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSecCV == null) {
        break missingId;
      }

      id = R.id.claimsSubUploadImgSize;
      TextView claimsSubUploadImgSize = ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUploadImgSize == null) {
        break missingId;
      }

      id = R.id.claimsSubUploadImgView;
      ImageView claimsSubUploadImgView = ViewBindings.findChildViewById(rootView, id);
      if (claimsSubUploadImgView == null) {
        break missingId;
      }

      return new LayoutClaimsSubUploadImageBinding((ConstraintLayout) rootView,
          claimSubUploadImgCross, claimSubUploadImgName, claimsSubCV, claimsSubSecCV,
          claimsSubUploadImgSize, claimsSubUploadImgView);
    }
    // Converts the ID to its full resource name, of the form package:id/entry, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
