/*
 * Binds one payment-history row layout, whose root holds five value/heading TextView pairs
 * covering account type, paid-from, amount, date and status. inflate loads the layout and passes
 * its root to bind. bind treats the root itself as mainLayout, then looks up the ten TextViews by
 * id in a fixed order. The first one not found ends the lookup, and a NullPointerException is
 * raised naming that id. A successful bind returns an instance whose fields all point into the
 * same inflated view tree.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutPaymentHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvAcctype;

  @NonNull
  public final TextView tvAcctypeHeading;

  @NonNull
  public final TextView tvPaidfrom;

  @NonNull
  public final TextView tvPaidfromHeading;

  @NonNull
  public final TextView tvPaymentamount;

  @NonNull
  public final TextView tvPaymentamountHeading;

  @NonNull
  public final TextView tvPaymentdate;

  @NonNull
  public final TextView tvPaymentdateHeading;

  @NonNull
  public final TextView tvPaymentstatus;

  @NonNull
  public final TextView tvPaymentstatusHeading;

  /**
   * Private; bind is the only caller, so none of the twelve references can be null here.
   */
  private LayoutPaymentHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvAcctype,
      @NonNull TextView tvAcctypeHeading, @NonNull TextView tvPaidfrom,
      @NonNull TextView tvPaidfromHeading, @NonNull TextView tvPaymentamount,
      @NonNull TextView tvPaymentamountHeading, @NonNull TextView tvPaymentdate,
      @NonNull TextView tvPaymentdateHeading, @NonNull TextView tvPaymentstatus,
      @NonNull TextView tvPaymentstatusHeading) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvAcctype = tvAcctype;
    this.tvAcctypeHeading = tvAcctypeHeading;
    this.tvPaidfrom = tvPaidfrom;
    this.tvPaidfromHeading = tvPaidfromHeading;
    this.tvPaymentamount = tvPaymentamount;
    this.tvPaymentamountHeading = tvPaymentamountHeading;
    this.tvPaymentdate = tvPaymentdate;
    this.tvPaymentdateHeading = tvPaymentdateHeading;
    this.tvPaymentstatus = tvPaymentstatus;
    this.tvPaymentstatusHeading = tvPaymentstatusHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params, which a caller may attach later
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the row's root, not the
    // parent. With attachToParent true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_payment_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHistoryRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // mainLayout is the root view cast, not a child lookup, so it can never be the missing view.
      // mainLayout and getRoot() are the same object. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Each lookup first records its id, so a break leaves id naming the view that failed. If
      // tv_paidfrom is absent, the message names tv_paidfrom and none of the seven later ids are
      // looked up.
      id = R.id.tv_acctype;
      TextView tvAcctype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcctype == null) {
        break missingId;
      }

      id = R.id.tv_acctype_heading;
      TextView tvAcctypeHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcctypeHeading == null) {
        break missingId;
      }

      id = R.id.tv_paidfrom;
      TextView tvPaidfrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaidfrom == null) {
        break missingId;
      }

      id = R.id.tv_paidfrom_heading;
      TextView tvPaidfromHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaidfromHeading == null) {
        break missingId;
      }

      id = R.id.tv_paymentamount;
      TextView tvPaymentamount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentamount == null) {
        break missingId;
      }

      id = R.id.tv_paymentamount_heading;
      TextView tvPaymentamountHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentamountHeading == null) {
        break missingId;
      }

      id = R.id.tv_paymentdate;
      TextView tvPaymentdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentdate == null) {
        break missingId;
      }

      id = R.id.tv_paymentdate_heading;
      TextView tvPaymentdateHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentdateHeading == null) {
        break missingId;
      }

      id = R.id.tv_paymentstatus;
      TextView tvPaymentstatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentstatus == null) {
        break missingId;
      }

      id = R.id.tv_paymentstatus_heading;
      TextView tvPaymentstatusHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentstatusHeading == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new LayoutPaymentHistoryRowBinding((ConstraintLayout) rootView, mainLayout, tvAcctype,
          tvAcctypeHeading, tvPaidfrom, tvPaidfromHeading, tvPaymentamount,
          tvPaymentamountHeading, tvPaymentdate, tvPaymentdateHeading, tvPaymentstatus,
          tvPaymentstatusHeading);
    }
    // Only one missing id is ever reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
