/*
 * Holds one inflated file-item layout with no image preview: a root ConstraintLayout, a cross
 * icon, an icon image view and two text views. Both inflate overloads hand the inflated root to
 * bind. bind resolves each child by id and throws, naming the first id it cannot find. Every field
 * is final and set only by the private constructor, which only bind calls.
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

public final class LayoutAwsNonImageFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awsChatImageItemCross;

  @NonNull
  public final ImageView awsChatImageItemImageView;

  @NonNull
  public final TextView awsChatImageName;

  @NonNull
  public final TextView awsChatImageSubName;

  private LayoutAwsNonImageFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awsChatImageItemCross, @NonNull ImageView awsChatImageItemImageView,
      @NonNull TextView awsChatImageName, @NonNull TextView awsChatImageSubName) {
    this.rootView = rootView;
    this.awsChatImageItemCross = awsChatImageItemCross;
    this.awsChatImageItemImageView = awsChatImageItemImageView;
    this.awsChatImageName = awsChatImageName;
    this.awsChatImageSubName = awsChatImageSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsNonImageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsNonImageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot on purpose. With true, inflate would return the parent, and
    // bind would cast the wrong view and search it for the children. The optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_aws_non_image_file_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsNonImageFileItemBinding bind(@NonNull View rootView) {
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
      ImageView awsChatImageItemImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awsChatImageItemImageView == null) {
        break missingId;
      }

      id = R.id.awsChatImageName;
      TextView awsChatImageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awsChatImageName == null) {
        break missingId;
      }

      id = R.id.awsChatImageSubName;
      TextView awsChatImageSubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awsChatImageSubName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException after the
      // child lookups succeed.
      return new LayoutAwsNonImageFileItemBinding((ConstraintLayout) rootView, awsChatImageItemCross,
          awsChatImageItemImageView, awsChatImageName, awsChatImageSubName);
    }
    // The id left by the failed lookup becomes a full resource name, so the message reads like
    // "Missing required view with ID: package:id/awsChatImageName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
