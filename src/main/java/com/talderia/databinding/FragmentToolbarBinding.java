/*
 * Binds the toolbar layout, whose root is an androidx Toolbar holding two ImageViews and two
 * TextViews, to typed fields. The class can be inflated on its own through the inflate overloads,
 * or applied through bind to a toolbar view already in another layout, as FragmentThanksBinding
 * does. bind resolves the four children in order and throws a NullPointerException naming the
 * first missing id, so the fields of a returned binding are always set.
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

import com.talderia.R;

public final class FragmentToolbarBinding implements ViewBinding {
  /**
   * Typed as Toolbar, which getRoot returns without a further cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView toolbarSend;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only source of instances, reached once all lookups have succeeded.
   */
  private FragmentToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull TextView toolbarSend, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.toolbarSend = toolbarSend;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated Toolbar comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar_send;
      TextView toolbarSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSend == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given an androidx Toolbar. This
      // includes a toolbar view that FragmentThanksBinding passes in.
      return new FragmentToolbarBinding((Toolbar) rootView, ivArrow, ivClose, toolbarSend,
          toolbarTitle);
    }
    // For example, if ivArrow is present but iv_close is not, the message ends in
    // <package>:id/iv_close, and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
