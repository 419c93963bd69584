/*
 * Holds typed references to four views of a layout with a ConstraintLayout root: two image views
 * and two text views. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child by id and builds the instance; a missing child ends in a
 * NullPointerException naming that id.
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

public final class LayoutGetstartedChildRawBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivUnchecked;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public static LayoutGetstartedChildRawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller
    // sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetstartedChildRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent still lets the inflater build layout params for
    // the root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_getstarted_child_raw, parent, false);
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

  private LayoutGetstartedChildRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivUnchecked, @NonNull TextView tvDob,
      @NonNull TextView tvPatient) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivUnchecked = ivUnchecked;
    this.tvDob = tvDob;
    this.tvPatient = tvPatient;
  }

  @NonNull
  public static LayoutGetstartedChildRawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id holds the first missing view in this
    // order. For example, if iv_checked is found but iv_unchecked is not, the error names
    // iv_unchecked.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_unchecked;
      ImageView ivUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnchecked == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutGetstartedChildRawBinding((ConstraintLayout) rootView, ivChecked,
          ivUnchecked, tvDob, tvPatient);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
