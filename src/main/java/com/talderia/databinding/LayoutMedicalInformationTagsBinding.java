/*
 * Wraps a tag chip layout: a ConstraintLayout root holding a CardView, a close ImageView and a
 * TextView for the tag text. inflate creates the tree and hands it to bind. bind resolves the
 * three children in a fixed order and throws on the first one it cannot find, so a returned
 * binding always holds all four views.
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

public final class LayoutMedicalInformationTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivCloseTag;

  @NonNull
  public final TextView tvTags;

  private LayoutMedicalInformationTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRoot, @NonNull ImageView ivCloseTag, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivCloseTag = ivCloseTag;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalInformationTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalInformationTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_information_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalInformationTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result. If ivCloseTag is not found, for example,
    // the break leaves id as R.id.iv_close_tag and the exception names that resource.
    missingId: {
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

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutMedicalInformationTagsBinding((ConstraintLayout) rootView, cvRoot,
          ivCloseTag, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
