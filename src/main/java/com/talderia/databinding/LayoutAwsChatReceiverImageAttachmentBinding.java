/*
 * Gives typed, final references to the views of the receiver image attachment layout. Both inflate
 * methods end in bind, which looks up the four required children under the root and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAwsChatReceiverImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar awsChatReceiverProgressBar;

  @NonNull
  public final ImageView awschatReceiverImage;

  @NonNull
  public final TextView awschatReceiverImageTime;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  private LayoutAwsChatReceiverImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar awsChatReceiverProgressBar, @NonNull ImageView awschatReceiverImage,
      @NonNull TextView awschatReceiverImageTime,
      @NonNull ConstraintLayout constraintLayout11) {
    this.rootView = rootView;
    this.awsChatReceiverProgressBar = awsChatReceiverProgressBar;
    this.awschatReceiverImage = awschatReceiverImage;
    this.awschatReceiverImageTime = awschatReceiverImageTime;
    this.constraintLayout11 = constraintLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatReceiverImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatReceiverImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent, while attaching is left to the check below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_aws_chat_receiver_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatReceiverImageAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first absent one in that order: if
      // both the image and its time text are missing, the message names awschat_receiver_image.
      id = R.id.awsChatReceiverProgressBar;
      ProgressBar awsChatReceiverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverProgressBar == null) {
        break missingId;
      }

      id = R.id.awschat_receiver_image;
      ImageView awschatReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (awschatReceiverImage == null) {
        break missingId;
      }

      id = R.id.awschat_receiver_image_time;
      TextView awschatReceiverImageTime = ViewBindings.findChildViewById(rootView, id);
      if (awschatReceiverImageTime == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other view type fails here with a
      // ClassCastException, even after all four children were found.
      return new LayoutAwsChatReceiverImageAttachmentBinding((ConstraintLayout) rootView,
          awsChatReceiverProgressBar, awschatReceiverImage, awschatReceiverImageTime,
          constraintLayout11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
