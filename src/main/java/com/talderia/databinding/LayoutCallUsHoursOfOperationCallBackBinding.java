/*
 * Gives a call-back hours row typed access to its single detail text view. inflate either leaves
 * the row detached or adds it to a parent, then calls bind. bind checks the one required id and
 * returns the holder, or throws naming that id.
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

/**
 * View binding for one call-back hours row.
 */
public final class LayoutCallUsHoursOfOperationCallBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHoursOfOperationDetail;

  private LayoutCallUsHoursOfOperationCallBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHoursOfOperationDetail) {
    this.rootView = rootView;
    this.tvHoursOfOperationDetail = tvHoursOfOperationDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row, not the parent; addView attaches it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_call_us_hours_of_operation_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationCallBackBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // With one required view the only lookup failure is this view being absent, and the
      // exception then names tvHoursOfOperationDetail.
      id = R.id.tvHoursOfOperationDetail;
      TextView tvHoursOfOperationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the text view was found.
      return new LayoutCallUsHoursOfOperationCallBackBinding((ConstraintLayout) rootView,
          tvHoursOfOperationDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
