/*
 * Gives a received-message row typed access to its three text views: the sender badge, the message
 * body and the time. inflate either creates a detached row or adds it to a parent, then always
 * goes through bind. bind looks the three ids up in that order and either returns the holder or
 * throws naming the first missing id.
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

/**
 * View binding for a received chat message: sender badge, message and time.
 */
public final class LayoutAwsChatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatReceiverIcon;

  @NonNull
  public final TextView awsChatReceiverMessage;

  @NonNull
  public final TextView awsChatReceiverTime;

  private LayoutAwsChatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatReceiverIcon, @NonNull TextView awsChatReceiverMessage,
      @NonNull TextView awsChatReceiverTime) {
    this.rootView = rootView;
    this.awsChatReceiverIcon = awsChatReceiverIcon;
    this.awsChatReceiverMessage = awsChatReceiverMessage;
    this.awsChatReceiverTime = awsChatReceiverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself rather than the parent, which is what
    // bind needs; parent still supplies layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_aws_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatReceiverBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found;
      // lookups stop at the first miss, so if both icon and time are absent only the icon is
      // reported.
      id = R.id.awsChatReceiverIcon;
      TextView awsChatReceiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverIcon == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverMessage;
      TextView awsChatReceiverMessage = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverMessage == null) {
        break missingId;
      }

      id = R.id.awsChatReceiverTime;
      TextView awsChatReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (awsChatReceiverTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; getRoot returns this same
      // object.
      return new LayoutAwsChatReceiverBinding((ConstraintLayout) rootView, awsChatReceiverIcon,
          awsChatReceiverMessage, awsChatReceiverTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
