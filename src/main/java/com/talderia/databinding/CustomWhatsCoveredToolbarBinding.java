/*
 * Binds the custom_whats_covered_toolbar layout, whose root is a Toolbar holding a back arrow
 * image, a filter image and a title. inflate creates the tree and defers to bind, which looks up
 * the three children in order. bind either returns a binding or throws an exception naming the
 * first id not found. getRoot returns the root typed as Toolbar, so callers can pass it directly
 * where a Toolbar is expected.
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

public final class CustomWhatsCoveredToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView toolbarTitle;

  private CustomWhatsCoveredToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivFilter,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivFilter = ivFilter;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWhatsCoveredToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWhatsCoveredToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the root view that bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.custom_whats_covered_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWhatsCoveredToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The lookup order fixes which id is reported: if both images are absent, the exception names
    // ivBackArrow because it is checked first.
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // The id is toolbar_title while the field is toolbarTitle; the lookup uses the layout's
      // snake_case id.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an androidx Toolbar, for
      // instance if it is a platform android.widget.Toolbar.
      return new CustomWhatsCoveredToolbarBinding((Toolbar) rootView, ivBackArrow, ivFilter,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
