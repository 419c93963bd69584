/*
 * Exposes one hours-of-operation row as typed fields for its days, months and time-range texts.
 * Unlike the other call-us rows its root is a LinearLayout, and getRoot returns that type. inflate
 * always ends in bind, which finds the three ids in order and throws naming the first one absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for one hours-of-operation row: months, days and time range.
 */
public final class LayoutCallUsHoursOfOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDaysRangeDetail;

  @NonNull
  public final TextView tvMonthsRangeDetail;

  @NonNull
  public final TextView tvTimelineRangeDetail;

  private LayoutCallUsHoursOfOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDaysRangeDetail, @NonNull TextView tvMonthsRangeDetail,
      @NonNull TextView tvTimelineRangeDetail) {
    this.rootView = rootView;
    this.tvDaysRangeDetail = tvDaysRangeDetail;
    this.tvMonthsRangeDetail = tvMonthsRangeDetail;
    this.tvTimelineRangeDetail = tvTimelineRangeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attachToRoot is false; attaching happens through
    // addView only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_us_hours_of_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallUsHoursOfOperationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // Days is looked up before months and time, and that is the order in which a missing view is
      // found and reported; the constructor's argument order does not affect it.
      id = R.id.tvDaysRangeDetail;
      TextView tvDaysRangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRangeDetail == null) {
        break missingId;
      }

      id = R.id.tvMonthsRangeDetail;
      TextView tvMonthsRangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthsRangeDetail == null) {
        break missingId;
      }

      id = R.id.tvTimelineRangeDetail;
      TextView tvTimelineRangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineRangeDetail == null) {
        break missingId;
      }

      // The cast must match the layout's top element; switching that element to another layout
      // type means changing this cast, the rootView field and getRoot together.
      return new LayoutCallUsHoursOfOperationBinding((LinearLayout) rootView, tvDaysRangeDetail,
          tvMonthsRangeDetail, tvTimelineRangeDetail);
    }
    // On failure the int id becomes its full resource name, e.g. ending in id/tvMonthsRangeDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
