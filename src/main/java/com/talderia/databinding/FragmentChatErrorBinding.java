/*
 * Holds typed references to the views of a chat error layout: a card, an inner constraint layout,
 * a close text, an image, a message text and a nested toolbar binding. inflate inflates the layout
 * detached, optionally adds it to a parent and then calls bind; callers can also call bind
 * directly on an existing root. bind requires every listed child to exist before the holder is
 * constructed.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentChatErrorBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; the other fields are its descendants found in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView errorFragmentCardview;

  @NonNull
  public final ConstraintLayout errorFragmentErrorCL;

  @NonNull
  public final TextView errorFragmentErrorClose;

  @NonNull
  public final ImageView errorFragmentIV;

  @NonNull
  public final TextView errorFragmentTV;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentChatErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView errorFragmentCardview, @NonNull ConstraintLayout errorFragmentErrorCL,
      @NonNull TextView errorFragmentErrorClose, @NonNull ImageView errorFragmentIV,
      @NonNull TextView errorFragmentTV, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorFragmentCardview = errorFragmentCardview;
    this.errorFragmentErrorCL = errorFragmentErrorCL;
    this.errorFragmentErrorClose = errorFragmentErrorClose;
    this.errorFragmentIV = errorFragmentIV;
    this.errorFragmentTV = errorFragmentTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Setting id before each search is what
    // lets the code after this block name the missing view.
    missingId: {
      id = R.id.error_fragment_cardview;
      CardView errorFragmentCardview = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentCardview == null) {
        break missingId;
      }

      id = R.id.error_fragment_ErrorCL;
      ConstraintLayout errorFragmentErrorCL = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentErrorCL == null) {
        break missingId;
      }

      id = R.id.error_fragment_error_close;
      TextView errorFragmentErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentErrorClose == null) {
        break missingId;
      }

      id = R.id.error_fragmentIV;
      ImageView errorFragmentIV = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentIV == null) {
        break missingId;
      }

      id = R.id.error_fragmentTV;
      TextView errorFragmentTV = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is wrapped by FragmentToolbarBinding.bind, and that binding,
      // not the view, is what gets stored.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentChatErrorBinding((ConstraintLayout) rootView, errorFragmentCardview,
          errorFragmentErrorCL, errorFragmentErrorClose, errorFragmentIV, errorFragmentTV,
          binding_toolbar);
    }
    // getResourceName turns the failed id into a package:type/entry string. For example, a missing
    // error_fragmentIV yields a message ending in id/error_fragmentIV, reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
