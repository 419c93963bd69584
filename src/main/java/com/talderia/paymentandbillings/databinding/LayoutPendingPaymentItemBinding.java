/*
 * Binds one pending-payment list item: a LinearLayout root with date, amount and status TextViews.
 * inflate loads the layout and passes its root to bind. bind finds the three TextViews by id in
 * that order and builds an instance holding them. The first one not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutPendingPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind creates instances, after all three lookups succeeded.
   */
  private LayoutPendingPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root that bind expects. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_pending_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingPaymentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before the lookup lets the failure path name it. If tvDate is found but
      // tvPaymentAmount is not, the message names tvPaymentAmount and tvStatus is never looked up.
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's top view is not a LinearLayout.
      return new LayoutPendingPaymentItemBinding((LinearLayout) rootView, tvDate, tvPaymentAmount,
          tvStatus);
    }
    // getResourceName maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
