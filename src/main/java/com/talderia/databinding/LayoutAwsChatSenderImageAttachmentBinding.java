/*
 * Gives typed, final references to the sender image attachment layout: a delivery status text, the
 * image, its time text and a nested constraint layout. The inflate methods produce the root view
 * and pass it to bind, which builds the binding only after finding all four children. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing one.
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

public final class LayoutAwsChatSenderImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatSenderImageDeliveryStatus;

  @NonNull
  public final ImageView awschatSenderImage;

  @NonNull
  public final TextView awschatSenderImageTime;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  private LayoutAwsChatSenderImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatSenderImageDeliveryStatus, @NonNull ImageView awschatSenderImage,
      @NonNull TextView awschatSenderImageTime,
      @NonNull ConstraintLayout constraintLayout11) {
    this.rootView = rootView;
    this.awsChatSenderImageDeliveryStatus = awsChatSenderImageDeliveryStatus;
    this.awschatSenderImage = awschatSenderImage;
    this.awschatSenderImageTime = awschatSenderImageTime;
    this.constraintLayout11 = constraintLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatSenderImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatSenderImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the layout root,
    // so bind would get the wrong view. Inflating with false and attaching separately avoids that,
    // but a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_aws_chat_sender_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatSenderImageAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks stop at the first absent child. If the delivery status text exists but
      // awschat_sender_image does not, the later ids are never looked up and the message names the
      // image.
      id = R.id.awsChatSenderImageDeliveryStatus;
      TextView awsChatSenderImageDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (awsChatSenderImageDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.awschat_sender_image;
      ImageView awschatSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (awschatSenderImage == null) {
        break missingId;
      }

      id = R.id.awschat_sender_image_time;
      TextView awschatSenderImageTime = ViewBindings.findChildViewById(rootView, id);
      if (awschatSenderImageTime == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though every child was found.
      return new LayoutAwsChatSenderImageAttachmentBinding((ConstraintLayout) rootView,
          awsChatSenderImageDeliveryStatus, awschatSenderImage, awschatSenderImageTime,
          constraintLayout11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
