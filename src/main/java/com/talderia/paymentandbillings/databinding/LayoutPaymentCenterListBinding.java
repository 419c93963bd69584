/*
 * Binds the payment-center list layout and exposes its rows as fields. inflate loads the layout,
 * may add it to a parent, and hands the root to bind. bind looks up four divider views and five
 * LinearLayout rows by id and passes them to the private constructor, so every field of a returned
 * instance is set. If any of the nine children is not found, bind stops at the first missing one,
 * in the order it checks them, and throws with that id's resource name.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutPaymentCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout layoutAccountOverview;

  @NonNull
  public final LinearLayout layoutBillingHistory;

  @NonNull
  public final LinearLayout layoutMakePayment;

  @NonNull
  public final LinearLayout layoutPaymentHistory;

  @NonNull
  public final LinearLayout layoutWalletAutopay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutPaymentCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull LinearLayout layoutAccountOverview,
      @NonNull LinearLayout layoutBillingHistory, @NonNull LinearLayout layoutMakePayment,
      @NonNull LinearLayout layoutPaymentHistory, @NonNull LinearLayout layoutWalletAutopay) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.layoutAccountOverview = layoutAccountOverview;
    this.layoutBillingHistory = layoutBillingHistory;
    this.layoutMakePayment = layoutMakePayment;
    this.layoutPaymentHistory = layoutPaymentHistory;
    this.layoutWalletAutopay = layoutWalletAutopay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent. That keeps
    // bind looking at the right view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_payment_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentCenterListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id. For
      // example, if divider1 is found but divider2 is not, the error names divider2 and the
      // remaining seven views are never checked.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.layout_account_overview;
      LinearLayout layoutAccountOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountOverview == null) {
        break missingId;
      }

      id = R.id.layout_billing_history;
      LinearLayout layoutBillingHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingHistory == null) {
        break missingId;
      }

      id = R.id.layout_make_payment;
      LinearLayout layoutMakePayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMakePayment == null) {
        break missingId;
      }

      id = R.id.layout_payment_history;
      LinearLayout layoutPaymentHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentHistory == null) {
        break missingId;
      }

      id = R.id.layout_wallet_autopay;
      LinearLayout layoutWalletAutopay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletAutopay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even though all nine children were found.
      return new LayoutPaymentCenterListBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, layoutAccountOverview, layoutBillingHistory, layoutMakePayment,
          layoutPaymentHistory, layoutWalletAutopay);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
