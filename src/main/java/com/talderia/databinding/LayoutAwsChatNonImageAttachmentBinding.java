/*
 * Gives typed access to the views of an attachment message: the icon, the name, the secondary
 * line, the delivery status and an inner ConstraintLayout. inflate creates the view unattached,
 * adds it to the parent only on request, and then calls bind. bind resolves the five children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns a binding whose fields are all non-null, with the root cast to ConstraintLayout.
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
 * View binding for a sent non-image attachment: file icon, name, size line and delivery status.
 */
public final class LayoutAwsChatNonImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awsChatAttachmentIconView;

  @NonNull
  public final TextView awsChatAttachmentName;

  @NonNull
  public final TextView awsChatAttachmentSubName;

  @NonNull
  public final TextView awsChatSenderAttachmentDeliveryStatus;

  /**
   * Looked up by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  private LayoutAwsChatNonImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awsChatAttachmentIconView, @NonNull TextView awsChatAttachmentName,
      @NonNull TextView awsChatAttachmentSubName,
      @NonNull TextView awsChatSenderAttachmentDeliveryStatus,
      @NonNull ConstraintLayout constraintLayout8) {
    this.rootView = rootView;
    this.awsChatAttachmentIconView = awsChatAttachmentIconView;
    this.awsChatAttachmentName = awsChatAttachmentName;
    this.awsChatAttachmentSubName = awsChatAttachmentSubName;
    this.awsChatSenderAttachmentDeliveryStatus = awsChatSenderAttachmentDeliveryStatus;
    this.constraintLayout8 = constraintLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatNonImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatNonImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the attachment layout itself, which bind expects. If
    // the parent were returned instead, every lookup would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_aws_chat_non_image_attachment, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatNonImageAttachmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatAttachmentIconView;
      // Lookups run in this order, and that order decides which id the exception reports when
      // several views are absent.
      ImageView awsChatAttachmentIconView = ViewBindings.findChildViewById(rootView, id);
      if (awsChatAttachmentIconView == null) {
        break missingId;
      }

      id = R.id.awsChatAttachmentName;
      TextView awsChatAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (awsChatAttachmentName == null) {
        break missingId;
      }

      id = R.id.awsChatAttachmentSubName;
      TextView awsChatAttachmentSubName = ViewBindings.findChildViewById(rootView, id);
      if (awsChatAttachmentSubName == null) {
        break missingId;
      }

      id = R.id.awsChatSenderAttachmentDeliveryStatus;
      TextView awsChatSenderAttachmentDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (awsChatSenderAttachmentDeliveryStatus == null) {
        break missingId;
      }

      // The inner layout is checked last. For example, a tree that has every text view but no
      // constraintLayout8 ends with id set to this one.
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // when all the children were found.
      return new LayoutAwsChatNonImageAttachmentBinding((ConstraintLayout) rootView,
          awsChatAttachmentIconView, awsChatAttachmentName, awsChatAttachmentSubName,
          awsChatSenderAttachmentDeliveryStatus, constraintLayout8);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
