/*
 * Binds the pre-existing-conditions layout, a ConstraintLayout root that holds two image views and
 * one text view, and exposes them as final fields. The inflate overloads build the view tree,
 * optionally add it to a parent, then delegate to bind. bind must find all three children before
 * the private constructor runs.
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

public final class LayoutPreExistingConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivUnchecked;

  @NonNull
  public final TextView tvAllergies;

  @NonNull
  public static LayoutPreExistingConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreExistingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below performs the attach, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_pre_existing_conditions, parent, false);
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

  private LayoutPreExistingConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivUnchecked, @NonNull TextView tvAllergies) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivUnchecked = ivUnchecked;
    this.tvAllergies = tvAllergies;
  }

  @NonNull
  public static LayoutPreExistingConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; the labeled block lets each miss skip
    // to the shared error path below, with id still holding the missing view's ID.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_unchecked;
      ImageView ivUnchecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnchecked == null) {
        break missingId;
      }

      id = R.id.tv_allergies;
      TextView tvAllergies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllergies == null) {
        break missingId;
      }

      return new LayoutPreExistingConditionsBinding((ConstraintLayout) rootView, ivChecked,
          ivUnchecked, tvAllergies);
    }
    // Converts the numeric ID into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
