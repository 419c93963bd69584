/*
 * Gives typed access to the views of the layout_tags layout: a CardView, an ImageView and a
 * TextView under a ConstraintLayout root. Every inflate call ends in bind. bind finds each child
 * by ID and hands them to the private constructor, or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class LayoutTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivCloseTag;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the root and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; addView below attaches it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutTagsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivCloseTag, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivCloseTag = ivCloseTag;
    this.tvTags = tvTags;
  }

  @NonNull
  public static LayoutTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvRoot is a child found under the root, not the root itself. getRoot returns the enclosing
      // ConstraintLayout instead.
      id = R.id.cv_root;
      CardView cvRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.iv_close_tag;
      ImageView ivCloseTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTag == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new LayoutTagsBinding((ConstraintLayout) rootView, cvRoot, ivCloseTag, tvTags);
    }
    // For example, if tv_tags is absent, id still holds that ID and the message ends with
    // package:id/tv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
