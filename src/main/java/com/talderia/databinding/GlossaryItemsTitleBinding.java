/*
 * Gives typed access to the glossary_items_title layout: a divider view and two TextViews, header
 * and name, under a ConstraintLayout root. Both inflate methods end in bind, which looks up the
 * three children by id and throws on the first one absent.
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

public final class GlossaryItemsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget with this id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  @NonNull
  public static GlossaryItemsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlossaryItemsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.glossary_items_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GlossaryItemsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView header, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.name = name;
  }

  @NonNull
  public static GlossaryItemsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, unlike header and name below, which must be TextViews or fail with a
      // ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GlossaryItemsTitleBinding((ConstraintLayout) rootView, divider, header, name);
    }
    // Reached only by a break; id names the first missing view in the order divider, header, name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
