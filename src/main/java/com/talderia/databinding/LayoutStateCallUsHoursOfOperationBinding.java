/*
 * Gives typed access to the views of the layout_state_call_us_hours_of_operation layout through
 * final fields. Both inflate overloads end in bind. bind finds four child views by ID, casts the
 * root to ConstraintLayout and passes all of them to the private constructor. If any child is
 * missing, binding stops with a NullPointerException that names its ID. The binding holds no state
 * beyond these view references.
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

public final class LayoutStateCallUsHoursOfOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHoursOfOperation;

  @NonNull
  public final TextView tvDaysRange;

  @NonNull
  public final TextView tvHoursOfOperationTitle;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public static LayoutStateCallUsHoursOfOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_
    // attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateCallUsHoursOfOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it; attaching is
    // a separate step. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_state_call_us_hours_of_operation, parent, false);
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

  private LayoutStateCallUsHoursOfOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHoursOfOperation, @NonNull TextView tvDaysRange,
      @NonNull TextView tvHoursOfOperationTitle, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.llHoursOfOperation = llHoursOfOperation;
    this.tvDaysRange = tvDaysRange;
    this.tvHoursOfOperationTitle = tvHoursOfOperationTitle;
    this.tvTimeRange = tvTimeRange;
  }

  @NonNull
  public static LayoutStateCallUsHoursOfOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when findChildViewById returns null, the break leaves the
    // block and the throw below names that id. Views after the first missing one are never looked
    // up.
    missingId: {
      id = R.id.llHoursOfOperation;
      // A null result passes the cast and is caught by the check below. A view of another type
      // under this ID fails here with ClassCastException.
      LinearLayout llHoursOfOperation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.tvDaysRange;
      TextView tvDaysRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRange == null) {
        break missingId;
      }

      id = R.id.tvHoursOfOperationTitle;
      TextView tvHoursOfOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      return new LayoutStateCallUsHoursOfOperationBinding((ConstraintLayout) rootView,
          llHoursOfOperation, tvDaysRange, tvHoursOfOperationTitle, tvTimeRange);
    }
    // id still holds the failed lookup's ID, so the message reads like "Missing required view with
    // ID: package:id/tvTimeRange".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
