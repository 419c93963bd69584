/*
 * Binds the bottom input block of the chat window: a file list, a text input, send and
 * file-chooser images and an inner constraint layout. inflate inflates the layout detached,
 * optionally adds it to a parent and delegates to bind. bind finds each child by id in order and
 * returns a filled holder, or throws naming the first missing id. The root itself is exposed
 * twice, through getRoot and as awsChatWindowBottomBlock.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.talderia.R;

public final class LayoutAwsChatBottomBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView awsChatFilesRecycleView;

  @NonNull
  public final TextInputEditText awsChatMessageETV;

  @NonNull
  public final ImageView awsChatMessageSendButton;

  /**
   * Same object as rootView; bind fills it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout awsChatWindowBottomBlock;

  @NonNull
  public final ImageView awsFileChooserButton;

  /**
   * Inner container found by id, unlike awsChatWindowBottomBlock.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  private LayoutAwsChatBottomBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awsChatFilesRecycleView,
      @NonNull TextInputEditText awsChatMessageETV, @NonNull ImageView awsChatMessageSendButton,
      @NonNull ConstraintLayout awsChatWindowBottomBlock, @NonNull ImageView awsFileChooserButton,
      @NonNull ConstraintLayout constraintLayout7) {
    this.rootView = rootView;
    this.awsChatFilesRecycleView = awsChatFilesRecycleView;
    this.awsChatMessageETV = awsChatMessageETV;
    this.awsChatMessageSendButton = awsChatMessageSendButton;
    this.awsChatWindowBottomBlock = awsChatWindowBottomBlock;
    this.awsFileChooserButton = awsFileChooserButton;
    this.constraintLayout7 = constraintLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatBottomBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatBottomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching happens below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.layout_aws_chat_bottom_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatBottomBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup's id. The root
    // cast below is not a lookup and does not change id.
    missingId: {
      id = R.id.awsChatFilesRecycleView;
      RecyclerView awsChatFilesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (awsChatFilesRecycleView == null) {
        break missingId;
      }

      id = R.id.awsChatMessageETV;
      TextInputEditText awsChatMessageETV = ViewBindings.findChildViewById(rootView, id);
      if (awsChatMessageETV == null) {
        break missingId;
      }

      id = R.id.awsChatMessageSendButton;
      ImageView awsChatMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (awsChatMessageSendButton == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-ConstraintLayout root throws ClassCastException
      // only after the first three children are found.
      ConstraintLayout awsChatWindowBottomBlock = (ConstraintLayout) rootView;

      id = R.id.awsFileChooserButton;
      ImageView awsFileChooserButton = ViewBindings.findChildViewById(rootView, id);
      if (awsFileChooserButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      return new LayoutAwsChatBottomBlockBinding((ConstraintLayout) rootView,
          awsChatFilesRecycleView, awsChatMessageETV, awsChatMessageSendButton,
          awsChatWindowBottomBlock, awsFileChooserButton, constraintLayout7);
    }
    // For example, if constraintLayout7 is missing, id is R.id.constraintLayout7 and
    // getResourceName supplies its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
