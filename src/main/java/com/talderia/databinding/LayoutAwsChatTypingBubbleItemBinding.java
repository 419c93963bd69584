/*
 * Gives a typed reference to the single TypingIndicatorView in the typing bubble item layout. bind
 * finds that child under the root and either returns the binding or throws a NullPointerException
 * naming its id.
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
import com.talderia.utils.TypingIndicatorView;

public final class LayoutAwsChatTypingBubbleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result is assigned to this type, so a child with this id that is some other
   * view type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TypingIndicatorView awsChatTypingBubbleLayout;

  private LayoutAwsChatTypingBubbleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypingIndicatorView awsChatTypingBubbleLayout) {
    this.rootView = rootView;
    this.awsChatTypingBubbleLayout = awsChatTypingBubbleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_typing_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatTypingBubbleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.awsChatTypingBubbleLayout;
      TypingIndicatorView awsChatTypingBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (awsChatTypingBubbleLayout == null) {
        break missingId;
      }

      // The root cast is checked here: a root that is not a ConstraintLayout throws
      // ClassCastException even after the indicator was found.
      return new LayoutAwsChatTypingBubbleItemBinding((ConstraintLayout) rootView,
          awsChatTypingBubbleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
