/*
 * Binds the pending-payment layout, a LinearLayout root holding a RecyclerView and a "no payment"
 * TextView. inflate loads the layout and passes its root to bind. bind uses the root as
 * llPendingPayment and looks up the list, then the text view. If either is absent, the
 * NullPointerException names the first one missing.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutPendingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPendingPayment;

  @NonNull
  public final RecyclerView rvPendingPayment;

  @NonNull
  public final TextView tvNoPayment;

  private LayoutPendingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPendingPayment, @NonNull RecyclerView rvPendingPayment,
      @NonNull TextView tvNoPayment) {
    this.rootView = rootView;
    this.llPendingPayment = llPendingPayment;
    this.rvPendingPayment = rvPendingPayment;
    this.tvNoPayment = tvNoPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; any attach
    // happens explicitly below.
    View root = inflater.inflate(R.layout.layout_pending_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingPaymentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // llPendingPayment is the root itself, so it needs no lookup and can't be missing. It and
      // getRoot() return the same LinearLayout. A root of any other type throws
      // ClassCastException.
      LinearLayout llPendingPayment = (LinearLayout) rootView;

      // id is recorded first so that, if the RecyclerView is absent, the error below names
      // rvPendingPayment and tv_no_payment is not checked.
      id = R.id.rvPendingPayment;
      RecyclerView rvPendingPayment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPendingPayment == null) {
        break missingId;
      }

      id = R.id.tv_no_payment;
      TextView tvNoPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayment == null) {
        break missingId;
      }

      return new LayoutPendingPaymentBinding((LinearLayout) rootView, llPendingPayment,
          rvPendingPayment, tvNoPayment);
    }
    // Reached only via a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
