/*
 * Gives typed, final references to the sender message layout's three text views and its nested
 * constraint layout. Inflation always finishes in bind, which resolves each required child under
 * the root. It throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null child view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAwsChatSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatDeliveryStatus;

  @NonNull
  public final TextView awsChatSenderMessage;

  @NonNull
  public final TextView awsChatSenderTime;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  private LayoutAwsChatSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatDeliveryStatus, @NonNull TextView awsChatSenderMessage,
      @NonNull TextView awsChatSenderTime, @NonNull ConstraintLayout constraintLayout10) {
    this.rootView = rootView;
    this.awsChatDeliveryStatus = awsChatDeliveryStatus;
    this.awsChatSenderMessage = awsChatSenderMessage;
    this.awsChatSenderTime = awsChatSenderTime;
    this.constraintLayout10 = constraintLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for views that will be added to a container later; the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below does that step only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatSenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // awsChatDeliveryStatus is checked first, so if it and awsChatSenderTime are both absent,
      // the exception reports awsChatDeliveryStatus.
      id = R.id.awsChatDeliveryStatus;
      TextView awsChatDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (awsChatDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.awsChatSenderMessage;
      TextView awsChatSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (awsChatSenderMessage == null) {
        break missingId;
      }

      id = R.id.awsChatSenderTime;
      TextView awsChatSenderTime = ViewBindings.findChildViewById(rootView, id);
      if (awsChatSenderTime == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAwsChatSenderBinding((ConstraintLayout) rootView, awsChatDeliveryStatus,
          awsChatSenderMessage, awsChatSenderTime, constraintLayout10);
    }
    // Converts the failing id to its resource name for the message; id is the last value assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
