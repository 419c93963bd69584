/*
 * Holds one inflated image-item layout together with its root ConstraintLayout and four required
 * children: a cross icon, a shaped image view, a progress bar and a shadow view. Callers either
 * inflate the layout through an inflate overload or hand an already-inflated root to bind. Both
 * paths end in bind, which finds each child by id and throws if any is absent. The fields are
 * final, so the children are looked up once per binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talderia.R;

public final class LayoutAwsImageFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awsChatImageItemCross;

  @NonNull
  public final ShapeableImageView awsChatImageItemImageView;

  @NonNull
  public final ProgressBar awsChatProgressBar;

  @NonNull
  public final View awsChatShadowDrop;

  private LayoutAwsImageFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awsChatImageItemCross,
      @NonNull ShapeableImageView awsChatImageItemImageView,
      @NonNull ProgressBar awsChatProgressBar, @NonNull View awsChatShadowDrop) {
    this.rootView = rootView;
    this.awsChatImageItemCross = awsChatImageItemCross;
    this.awsChatImageItemImageView = awsChatImageItemImageView;
    this.awsChatProgressBar = awsChatProgressBar;
    this.awsChatShadowDrop = awsChatShadowDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsImageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsImageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested. A parent still supplies
    // layout params, and addView below attaches the view. Passing true would make inflate return
    // the parent instead of the item root, and bind would then look for the children under the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_aws_image_file_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsImageFileItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.awsChatImageItemCross;
      ImageView awsChatImageItemCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awsChatImageItemCross == null) {
        break missingId;
      }

      id = R.id.awsChatImageItemImageView;
      ShapeableImageView awsChatImageItemImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (awsChatImageItemImageView == null) {
        break missingId;
      }

      id = R.id.awsChatProgressBar;
      ProgressBar awsChatProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (awsChatProgressBar == null) {
        break missingId;
      }

      id = R.id.awsChatShadowDrop;
      View awsChatShadowDrop = ViewBindings.findChildViewById(rootView, id);
      if (awsChatShadowDrop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after all four children were found.
      return new LayoutAwsImageFileItemBinding((ConstraintLayout) rootView, awsChatImageItemCross,
          awsChatImageItemImageView, awsChatProgressBar, awsChatShadowDrop);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/awsChatProgressBar, so the message names the missing child instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
