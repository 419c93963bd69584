/*
 * Wraps the chat progress layout so callers get its spinner and status text as typed fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * by id and fails fast on the first one that is absent. Otherwise it returns a holder whose fields
 * never change and whose getRoot returns the inflated ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for the chat progress block: spinner and status text.
 */
public final class LayoutAwsChatProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar awsChatProgress;

  @NonNull
  public final ConstraintLayout awsChatProgressBlockLayout;

  @NonNull
  public final TextView awsChatProgressTV;

  private LayoutAwsChatProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar awsChatProgress, @NonNull ConstraintLayout awsChatProgressBlockLayout,
      @NonNull TextView awsChatProgressTV) {
    this.rootView = rootView;
    this.awsChatProgress = awsChatProgress;
    // awsChatProgressBlockLayout and rootView hold the same object, because bind takes the block
    // layout from the root itself.
    this.awsChatProgressBlockLayout = awsChatProgressBlockLayout;
    this.awsChatProgressTV = awsChatProgressTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params and returns the
    // inflated view itself; addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_aws_chat_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatProgressViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatProgress;
      ProgressBar awsChatProgress = ViewBindings.findChildViewById(rootView, id);
      if (awsChatProgress == null) {
        break missingId;
      }

      // The block layout is the root view, not one of its descendants, so it is cast rather than
      // looked up; a root of any other type throws ClassCastException here.
      ConstraintLayout awsChatProgressBlockLayout = (ConstraintLayout) rootView;

      id = R.id.awsChatProgressTV;
      TextView awsChatProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (awsChatProgressTV == null) {
        break missingId;
      }

      return new LayoutAwsChatProgressViewBinding((ConstraintLayout) rootView, awsChatProgress,
          awsChatProgressBlockLayout, awsChatProgressTV);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing status
    // text yields a message ending in id/awsChatProgressTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
