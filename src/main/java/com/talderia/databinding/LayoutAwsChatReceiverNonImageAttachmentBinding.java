/*
 * Gives typed, final references to the six views of the receiver non-image attachment layout: two
 * images, two texts, a progress bar and a nested constraint layout. Both inflate methods finish in
 * bind, which checks each child id in turn and builds the binding only when all six are present.
 * The first absent child ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class LayoutAwsChatReceiverNonImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awsChatReceiverAttachmentDownloadIcon;

  @NonNull
  public final ImageView awsChatReceiverAttachmentIconView;

  @NonNull
  public final TextView awsChatReceiverAttachmentName;

  @NonNull
  public final ProgressBar awsChatReceiverAttachmentProgressBar;

  @NonNull
  public final TextView awsChatReceiverAttachmentSubName;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  private LayoutAwsChatReceiverNonImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awsChatReceiverAttachmentDownloadIcon,
      @NonNull ImageView awsChatReceiverAttachmentIconView,
      @NonNull TextView awsChatReceiverAttachmentName,
      @NonNull ProgressBar awsChatReceiverAttachmentProgressBar,
      @NonNull TextView awsChatReceiverAttachmentSubName,
      @NonNull ConstraintLayout constraintLayout8) {
    this.rootView = rootView;
    this.awsChatReceiverAttachmentDownloadIcon = awsChatReceiverAttachmentDownloadIcon;
    this.awsChatReceiverAttachmentIconView = awsChatReceiverAttachmentIconView;
    this.awsChatReceiverAttachmentName = awsChatReceiverAttachmentName;
    this.awsChatReceiverAttachmentProgressBar = awsChatReceiverAttachmentProgressBar;
    this.awsChatReceiverAttachmentSubName = awsChatReceiverAttachmentSubName;
    this.constraintLayout8 = constraintLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatReceiverNonImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatReceiverNonImageAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is a separate
    // step, so bind always receives the inflated root whatever the flag. A true flag with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_aws_chat_receiver_non_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatReceiverNonImageAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id still holds the id that failed. For
      // example, if only awsChatReceiverAttachmentSubName is absent, the first four checks pass
      // and the message names that id.
      id = R.id.awsChatReceiverAttachmentDownloadIcon;
      ImageView awsChatReceiverAttachmentDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverAttachmentDownloadIcon == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverAttachmentIconView;
      ImageView awsChatReceiverAttachmentIconView = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverAttachmentIconView == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverAttachmentName;
      TextView awsChatReceiverAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverAttachmentName == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverAttachmentProgressBar;
      ProgressBar awsChatReceiverAttachmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverAttachmentProgressBar == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverAttachmentSubName;
      TextView awsChatReceiverAttachmentSubName = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverAttachmentSubName == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // Reached only after all six children were found; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutAwsChatReceiverNonImageAttachmentBinding((ConstraintLayout) rootView,
          awsChatReceiverAttachmentDownloadIcon, awsChatReceiverAttachmentIconView,
          awsChatReceiverAttachmentName, awsChatReceiverAttachmentProgressBar,
          awsChatReceiverAttachmentSubName, constraintLayout8);
    }
    // getResourceName turns the numeric id back into its package:type/name form, which keeps the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
