/*
 * Wraps an inflated chat error block in a plain view binding whose fields are found by id once, in
 * bind. inflate creates the view detached, adds it to the parent by hand when asked, and then
 * delegates to bind. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A returned binding therefore has every field set.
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
 * View binding for the chat error block (also used for the virus-scan block): heading, message and
 * close button.
 */
public final class LayoutAwsChatErrorBlockBinding implements ViewBinding {
  /**
   * Same object as awsChatErrorBlock, since bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout awsChatErrorBlock;

  @NonNull
  public final ImageView awsChatErrorBlockCloseButton;

  @NonNull
  public final TextView awsChatErrorBlockContent;

  @NonNull
  public final TextView awsChatErrorBlockHeading;

  private LayoutAwsChatErrorBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awsChatErrorBlock, @NonNull ImageView awsChatErrorBlockCloseButton,
      @NonNull TextView awsChatErrorBlockContent, @NonNull TextView awsChatErrorBlockHeading) {
    this.rootView = rootView;
    this.awsChatErrorBlock = awsChatErrorBlock;
    this.awsChatErrorBlockCloseButton = awsChatErrorBlockCloseButton;
    this.awsChatErrorBlockContent = awsChatErrorBlockContent;
    this.awsChatErrorBlockHeading = awsChatErrorBlockHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatErrorBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatErrorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view. With true, LayoutInflater
    // would return the parent instead, and bind would then search the wrong view for the ids.
    View root = inflater.inflate(R.layout.layout_aws_chat_error_block, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatErrorBlockBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // The root itself is the block, so this cast throws ClassCastException when the view passed
      // in is not a ConstraintLayout.
      ConstraintLayout awsChatErrorBlock = (ConstraintLayout) rootView;

      id = R.id.awsChatErrorBlockCloseButton;
      // findChildViewById searches only below rootView, so an id that sits on the root itself
      // would not be found.
      ImageView awsChatErrorBlockCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (awsChatErrorBlockCloseButton == null) {
        break missingId;
      }

      id = R.id.awsChatErrorBlockContent;
      TextView awsChatErrorBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (awsChatErrorBlockContent == null) {
        break missingId;
      }

      id = R.id.awsChatErrorBlockHeading;
      TextView awsChatErrorBlockHeading = ViewBindings.findChildViewById(rootView, id);
      if (awsChatErrorBlockHeading == null) {
        break missingId;
      }

      return new LayoutAwsChatErrorBlockBinding((ConstraintLayout) rootView, awsChatErrorBlock,
          awsChatErrorBlockCloseButton, awsChatErrorBlockContent, awsChatErrorBlockHeading);
    }
    // id still holds the lookup that failed. For example, if the content view is missing, the
    // close button check has already passed, so id is awsChatErrorBlockContent when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
