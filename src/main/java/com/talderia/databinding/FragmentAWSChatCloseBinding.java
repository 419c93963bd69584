/*
 * Wraps the closed-chat layout: a heading, a message, an icon, a close button and an included
 * toolbar on a ConstraintLayout root. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up the four plain views and the toolbar include in order. It wraps the
 * include with its own binding and throws with the first missing ID's name.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentAWSChatCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatCloseMsg;

  /**
   * Heading text view, filled from the ID awsChatCloseMsgHeding, which is spelled the same way as
   * the field.
   */
  @NonNull
  public final TextView awsChatCloseMsgHeding;

  @NonNull
  public final ImageView awsChatMessageIcon;

  /**
   * Close button, filled from the snake-case ID btn_close_chat.
   */
  @NonNull
  public final AppCompatButton btnCloseChat;

  /**
   * Nested toolbar binding; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final FragmentToolbarChatBinding toolbar;

  private FragmentAWSChatCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatCloseMsg, @NonNull TextView awsChatCloseMsgHeding,
      @NonNull ImageView awsChatMessageIcon, @NonNull AppCompatButton btnCloseChat,
      @NonNull FragmentToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.awsChatCloseMsg = awsChatCloseMsg;
    this.awsChatCloseMsgHeding = awsChatCloseMsgHeding;
    this.awsChatMessageIcon = awsChatMessageIcon;
    this.btnCloseChat = btnCloseChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAWSChatCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAWSChatCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's own root and is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_a_w_s_chat_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAWSChatCloseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.awsChatCloseMsg;
      TextView awsChatCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (awsChatCloseMsg == null) {
        break missingId;
      }

      id = R.id.awsChatCloseMsgHeding;
      TextView awsChatCloseMsgHeding = ViewBindings.findChildViewById(rootView, id);
      if (awsChatCloseMsgHeding == null) {
        break missingId;
      }

      id = R.id.awsChatMessageIcon;
      ImageView awsChatMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsChatMessageIcon == null) {
        break missingId;
      }

      // The button is looked up under btn_close_chat, so the ID and field names differ in form.
      id = R.id.btn_close_chat;
      AppCompatButton btnCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is an include root; FragmentToolbarChatBinding.bind
      // then wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarChatBinding binding_toolbar = FragmentToolbarChatBinding.bind(toolbar);

      // The cast to ConstraintLayout throws if the layout root is of another type.
      return new FragmentAWSChatCloseBinding((ConstraintLayout) rootView, awsChatCloseMsg,
          awsChatCloseMsgHeding, awsChatMessageIcon, btnCloseChat, binding_toolbar);
    }
    // Only a break reaches here; the message carries the resource name of the first ID whose view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
