/*
 * Binds R.layout.item_place_result, a ConstraintLayout root with a description TextView and a
 * plain View. Both inflate methods inflate the layout, optionally attach it, and pass the root to
 * bind, which looks up the two children and throws naming the first missing id.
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

public final class ItemPlaceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemPlaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull View view) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_place_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceResultBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id and the block is left.
    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Checked after tvDescription, so when both are missing the message names tvDescription.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not this layout's ConstraintLayout root.
      return new ItemPlaceResultBinding((ConstraintLayout) rootView, tvDescription, view);
    }
    // For example, a missing view id yields a message ending in ":id/view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
