/*
 * Binds the end-of-chat bottom layout: a close button and a message text inside a ConstraintLayout
 * root that is also exposed as awsChatWindowBottomClose. inflate inflates the layout detached,
 * optionally adds it to a parent and calls bind. bind casts the root, then requires both children
 * and throws, naming whichever is missing first.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAwsChatBottomCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout awsChatWindowBottomClose;

  @NonNull
  public final AppCompatButton btnCloseChat;

  @NonNull
  public final TextView endChatMessage;

  private LayoutAwsChatBottomCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awsChatWindowBottomClose, @NonNull AppCompatButton btnCloseChat,
      @NonNull TextView endChatMessage) {
    this.rootView = rootView;
    this.awsChatWindowBottomClose = awsChatWindowBottomClose;
    this.btnCloseChat = btnCloseChat;
    this.endChatMessage = endChatMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatBottomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatBottomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_bottom_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatBottomCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before either lookup
      // runs.
      ConstraintLayout awsChatWindowBottomClose = (ConstraintLayout) rootView;

      id = R.id.btn_close_chat;
      AppCompatButton btnCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChat == null) {
        break missingId;
      }

      id = R.id.end_chat_message;
      TextView endChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (endChatMessage == null) {
        break missingId;
      }

      return new LayoutAwsChatBottomCloseBinding((ConstraintLayout) rootView,
          awsChatWindowBottomClose, btnCloseChat, endChatMessage);
    }
    // If btn_close_chat is absent, id is R.id.btn_close_chat and the end-chat text is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
