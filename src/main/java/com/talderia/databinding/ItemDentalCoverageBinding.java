/*
 * Wraps the coverage item layout, whose root is a ConstraintLayout, in an object that exposes its
 * two children, imageRadio and textTitle. inflate builds the tree from
 * R.layout.item_dental_coverage, optionally adds it to a parent, and passes it to bind. bind looks
 * up both children and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class ItemDentalCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRadio;

  @NonNull
  public final TextView textTitle;

  private ItemDentalCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRadio, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageRadio = imageRadio;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDentalCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDentalCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout parameters. Adding the view to it happens
    // separately below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dental_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDentalCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // imageRadio is checked before textTitle, so if both are missing the message names imageRadio.
    missingId: {
      id = R.id.imageRadio;
      ImageView imageRadio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRadio == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemDentalCoverageBinding((ConstraintLayout) rootView, imageRadio, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
