/*
 * Wraps an inflated attachment chooser in a view binding that holds its three option views and the
 * root layout. inflate builds the view detached, adds it to the given parent when asked, and
 * passes it to bind. bind checks the options one after another and throws a NullPointerException
 * naming the first missing id. The root is cast only after all three lookups succeed.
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
 * View binding for the chat attachment chooser: its three options.
 */
public final class LayoutAwsChatFileChooserBinding implements ViewBinding {
  /**
   * Refers to the same view as awsFileChooserBlockLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatFileChooserOpt1;

  @NonNull
  public final TextView awsChatFileChooserOpt2;

  @NonNull
  public final TextView awsChatFileChooserOpt3;

  @NonNull
  public final ConstraintLayout awsFileChooserBlockLayout;

  private LayoutAwsChatFileChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatFileChooserOpt1, @NonNull TextView awsChatFileChooserOpt2,
      @NonNull TextView awsChatFileChooserOpt3,
      @NonNull ConstraintLayout awsFileChooserBlockLayout) {
    this.rootView = rootView;
    this.awsChatFileChooserOpt1 = awsChatFileChooserOpt1;
    this.awsChatFileChooserOpt2 = awsChatFileChooserOpt2;
    this.awsChatFileChooserOpt3 = awsChatFileChooserOpt3;
    this.awsFileChooserBlockLayout = awsFileChooserBlockLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is this layout's root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_aws_chat_file_chooser, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatFileChooserBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatFileChooserOpt1;
      // The lookup covers descendants of the root, not the root itself.
      TextView awsChatFileChooserOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (awsChatFileChooserOpt1 == null) {
        break missingId;
      }

      id = R.id.awsChatFileChooserOpt2;
      TextView awsChatFileChooserOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (awsChatFileChooserOpt2 == null) {
        break missingId;
      }

      id = R.id.awsChatFileChooserOpt3;
      TextView awsChatFileChooserOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (awsChatFileChooserOpt3 == null) {
        break missingId;
      }

      // The cast comes after all three options are found, so a missing option is reported before a
      // wrong root type. With all options present, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout awsFileChooserBlockLayout = (ConstraintLayout) rootView;

      return new LayoutAwsChatFileChooserBinding((ConstraintLayout) rootView,
          awsChatFileChooserOpt1, awsChatFileChooserOpt2, awsChatFileChooserOpt3,
          awsFileChooserBlockLayout);
    }
    // Reached only through a break. For example, if opt1 and opt2 are found but opt3 is not, id is
    // awsChatFileChooserOpt3 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
