/*
 * Holds typed references to a benefits list row: a divider view and a header text and a name text,
 * inside a ConstraintLayout root. inflate creates the view tree, and bind resolves all three
 * children, throwing NullPointerException with the resource name of the first one that is absent.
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

public final class LayoutBenefitsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  private LayoutBenefitsListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView header, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, not by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_benefits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, header, name, and id always holds the one being searched.
    // A break therefore reports exactly the view that returned null: a layout lacking header
    // yields header's name, even if name is also missing.
    missingId: {
      id = R.id.divider;
      // divider stays a plain View, so no cast is made and a view of any type with that id is
      // accepted.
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

      // getRoot later returns this same rootView.
      return new LayoutBenefitsListBinding((ConstraintLayout) rootView, divider, header, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
