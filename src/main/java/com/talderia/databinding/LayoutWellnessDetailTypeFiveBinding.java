/*
 * Wraps the type-five wellness detail layout and holds its LinearLayout root plus three required
 * children. Both inflate overloads end in bind. bind looks up layout_detail, layout_title and
 * tv_description beneath the root in that order and throws on the first one that is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutWellnessDetailTypeFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so every instance carries three children that bind has already found.
   */
  private LayoutWellnessDetailTypeFiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutDetail, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessDetailTypeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessDetailTypeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that container. Adding it
    // afterwards is the caller's choice, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_wellness_detail_type_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessDetailTypeFiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Example: when layout_title is absent, layout_detail is found first, and id is overwritten
    // with R.id.layout_title. The break then reaches the throw with that id, and tv_description is
    // never searched for.
    missingId: {
      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new LayoutWellnessDetailTypeFiveBinding((LinearLayout) rootView, layoutDetail,
          layoutTitle, tvDescription);
    }
    // The exception message is built from the resource name of whichever id was stored last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
