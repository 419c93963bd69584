/*
 * Wraps a ConstraintLayout-rooted layout that holds a LinearLayout and three text views, exposing
 * each one as a final field. Inflating always goes through bind. bind resolves the four children
 * by id in declaration order and throws a NullPointerException carrying the resource name of the
 * first one that is absent.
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

public final class LayoutHccCallUsHoursOfOperationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHoursOfOperation;

  @NonNull
  public final TextView tvDaysRange;

  @NonNull
  public final TextView tvHoursOfOperationTypeTitle;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public static LayoutHccCallUsHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHccCallUsHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only lends layout params. The explicit addView does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hcc_call_us_hours_of_operation, parent, false);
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

  private LayoutHccCallUsHoursOfOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHoursOfOperation, @NonNull TextView tvDaysRange,
      @NonNull TextView tvHoursOfOperationTypeTitle, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.llHoursOfOperation = llHoursOfOperation;
    this.tvDaysRange = tvDaysRange;
    this.tvHoursOfOperationTypeTitle = tvHoursOfOperationTypeTitle;
    this.tvTimeRange = tvTimeRange;
  }

  @NonNull
  public static LayoutHccCallUsHoursOfOperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llHoursOfOperation, tvDaysRange, tvHoursOfOperationTypeTitle,
    // tvTimeRange. If the last two were both missing, id would hold tvHoursOfOperationTypeTitle
    // when the block is left, so only that one is reported.
    missingId: {
      id = R.id.llHoursOfOperation;
      LinearLayout llHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (llHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.tvDaysRange;
      TextView tvDaysRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRange == null) {
        break missingId;
      }

      id = R.id.tvHoursOfOperationTypeTitle;
      TextView tvHoursOfOperationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutHccCallUsHoursOfOperationBinding((ConstraintLayout) rootView,
          llHoursOfOperation, tvDaysRange, tvHoursOfOperationTypeTitle, tvTimeRange);
    }
    // Converts the id left by the break into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
