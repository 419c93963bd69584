/*
 * Gives typed, final references to the typing bubble layout: its root container and three dot
 * views. bind treats the root itself as the container, then looks up the three dots in order. It
 * throws a NullPointerException naming the first dot id it cannot find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAwsChatTypingBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root to both.
   */
  @NonNull
  public final ConstraintLayout awsChatTypingBubbleContainer;

  @NonNull
  public final View awsTypingIndicatorDot1;

  @NonNull
  public final View awsTypingIndicatorDot2;

  @NonNull
  public final View awsTypingIndicatorDot3;

  private LayoutAwsChatTypingBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awsChatTypingBubbleContainer,
      @NonNull View awsTypingIndicatorDot1, @NonNull View awsTypingIndicatorDot2,
      @NonNull View awsTypingIndicatorDot3) {
    this.rootView = rootView;
    this.awsChatTypingBubbleContainer = awsChatTypingBubbleContainer;
    this.awsTypingIndicatorDot1 = awsTypingIndicatorDot1;
    this.awsTypingIndicatorDot2 = awsTypingIndicatorDot2;
    this.awsTypingIndicatorDot3 = awsTypingIndicatorDot3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which bind needs. The parent, if given, is then attached explicitly and must not be
    // null in that case.
    View root = inflater.inflate(R.layout.layout_aws_chat_typing_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup. The cast comes before the dot checks, so
      // a root that is not a ConstraintLayout fails with ClassCastException even when dots are
      // missing.
      ConstraintLayout awsChatTypingBubbleContainer = (ConstraintLayout) rootView;

      // Dots are checked in the order 1, 2, 3; if dots 2 and 3 are both missing, the message names
      // awsTypingIndicatorDot2.
      id = R.id.awsTypingIndicatorDot1;
      View awsTypingIndicatorDot1 = ViewBindings.findChildViewById(rootView, id);
      if (awsTypingIndicatorDot1 == null) {
        break missingId;
      }

      id = R.id.awsTypingIndicatorDot2;
      View awsTypingIndicatorDot2 = ViewBindings.findChildViewById(rootView, id);
      if (awsTypingIndicatorDot2 == null) {
        break missingId;
      }

      id = R.id.awsTypingIndicatorDot3;
      View awsTypingIndicatorDot3 = ViewBindings.findChildViewById(rootView, id);
      if (awsTypingIndicatorDot3 == null) {
        break missingId;
      }

      return new LayoutAwsChatTypingBubbleBinding((ConstraintLayout) rootView,
          awsChatTypingBubbleContainer, awsTypingIndicatorDot1, awsTypingIndicatorDot2,
          awsTypingIndicatorDot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
