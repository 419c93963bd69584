/*
 * Binds the chat toolbar layout, whose root is an AppBarLayout, to typed fields for a toolbar, a
 * close image and two text views. inflate inflates the layout detached, optionally adds the root
 * to a parent and calls bind. bind casts the root, looks up the four children in order and throws,
 * naming the first one that is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talderia.R;

public final class FragmentToolbarChatBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the cast root.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar chatToolBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView toolbarEndChat;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentToolbarChatBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar chatToolBar,
      @NonNull ImageView ivClose, @NonNull TextView toolbarEndChat,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatToolBar = chatToolBar;
    this.ivClose = ivClose;
    this.toolbarEndChat = toolbarEndChat;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-view exception.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.chatToolBar;
      Toolbar chatToolBar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar_end_chat;
      TextView toolbarEndChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndChat == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as appBarLayout.
      return new FragmentToolbarChatBinding((AppBarLayout) rootView, appBarLayout, chatToolBar,
          ivClose, toolbarEndChat, toolbarTitle);
    }
    // Reached only after a break. For example, if iv_close is absent, id equals R.id.iv_close and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
