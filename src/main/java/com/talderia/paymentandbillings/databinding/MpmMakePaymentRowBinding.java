/*
 * Holds typed references to the views of the make-payment row layout, so callers reach each view
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when every
 * lookup succeeds. The first absent id ends the search with a NullPointerException that names it.
 * Three included sub-layouts are exposed as their own binding objects rather than as raw views,
 * and mainLayout is the root itself. All fields are final and set once in the private constructor,
 * so a binding never changes after creation.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class MpmMakePaymentRowBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the same object is also exposed publicly
   * as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPaymentMethods;

  @NonNull
  public final AppCompatButton btnBillingHistory;

  @NonNull
  public final AppCompatButton btnClosePaymentMethods;

  @NonNull
  public final AppCompatButton btnMakePayment;

  @NonNull
  public final AppCompatButton btnPaymentHistory;

  @NonNull
  public final AppCompatButton btnShowPaymentMethods;

  @NonNull
  public final AppCompatButton btnViewBill;

  @NonNull
  public final ImageView imgLob;

  @NonNull
  public final ImageView imgTpBalDue;

  @NonNull
  public final ImageView imgTpBillAmt;

  /**
   * This field, layoutAutopayOn and layoutPlanDetail hold bindings of included layouts, not views;
   * their inner views are reached through those objects' own fields.
   */
  @NonNull
  public final LayoutAutopayOffBinding layoutAutopayOff;

  @NonNull
  public final LayoutAutopayOnBinding layoutAutopayOn;

  @NonNull
  public final LinearLayoutCompat layoutBillDetails;

  @NonNull
  public final RelativeLayout layoutBilldetailsSection1;

  @NonNull
  public final LinearLayoutCompat layoutBilldetailsSection2;

  @NonNull
  public final LinearLayoutCompat layoutBillingPeriod;

  @NonNull
  public final LinearLayoutCompat layoutPastdue;

  @NonNull
  public final LinearLayoutCompat layoutPaymentsMethod;

  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  @NonNull
  public final LinearLayoutCompat layoutRcContents;

  /**
   * Same object as rootView: bind sets it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewPaymentMethods;

  @NonNull
  public final TextView tvAcctypeHeading;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvBalanceDueVal;

  @NonNull
  public final TextView tvBillAmtVal;

  @NonNull
  public final TextView tvBillPeriodVal;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateVal;

  @NonNull
  public final TextView tvPaymentSubtext;

  private MpmMakePaymentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPaymentMethods, @NonNull AppCompatButton btnBillingHistory,
      @NonNull AppCompatButton btnClosePaymentMethods, @NonNull AppCompatButton btnMakePayment,
      @NonNull AppCompatButton btnPaymentHistory, @NonNull AppCompatButton btnShowPaymentMethods,
      @NonNull AppCompatButton btnViewBill, @NonNull ImageView imgLob,
      @NonNull ImageView imgTpBalDue, @NonNull ImageView imgTpBillAmt,
      @NonNull LayoutAutopayOffBinding layoutAutopayOff,
      @NonNull LayoutAutopayOnBinding layoutAutopayOn,
      @NonNull LinearLayoutCompat layoutBillDetails,
      @NonNull RelativeLayout layoutBilldetailsSection1,
      @NonNull LinearLayoutCompat layoutBilldetailsSection2,
      @NonNull LinearLayoutCompat layoutBillingPeriod, @NonNull LinearLayoutCompat layoutPastdue,
      @NonNull LinearLayoutCompat layoutPaymentsMethod,
      @NonNull LayoutPlanDetailsBinding layoutPlanDetail,
      @NonNull LinearLayoutCompat layoutRcContents, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recyclerViewPaymentMethods, @NonNull TextView tvAcctypeHeading,
      @NonNull TextView tvAddMore, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvBalanceDueVal, @NonNull TextView tvBillAmtVal,
      @NonNull TextView tvBillPeriodVal, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateVal, @NonNull TextView tvPaymentSubtext) {
    this.rootView = rootView;
    this.btnAddPaymentMethods = btnAddPaymentMethods;
    this.btnBillingHistory = btnBillingHistory;
    this.btnClosePaymentMethods = btnClosePaymentMethods;
    this.btnMakePayment = btnMakePayment;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnShowPaymentMethods = btnShowPaymentMethods;
    this.btnViewBill = btnViewBill;
    this.imgLob = imgLob;
    this.imgTpBalDue = imgTpBalDue;
    this.imgTpBillAmt = imgTpBillAmt;
    this.layoutAutopayOff = layoutAutopayOff;
    this.layoutAutopayOn = layoutAutopayOn;
    this.layoutBillDetails = layoutBillDetails;
    this.layoutBilldetailsSection1 = layoutBilldetailsSection1;
    this.layoutBilldetailsSection2 = layoutBilldetailsSection2;
    this.layoutBillingPeriod = layoutBillingPeriod;
    this.layoutPastdue = layoutPastdue;
    this.layoutPaymentsMethod = layoutPaymentsMethod;
    this.layoutPlanDetail = layoutPlanDetail;
    this.layoutRcContents = layoutRcContents;
    this.mainLayout = mainLayout;
    this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
    this.tvAcctypeHeading = tvAcctypeHeading;
    this.tvAddMore = tvAddMore;
    this.tvBalanceDue = tvBalanceDue;
    this.tvBalanceDueVal = tvBalanceDueVal;
    this.tvBillAmtVal = tvBillAmtVal;
    this.tvBillPeriodVal = tvBillPeriodVal;
    this.tvDueDate = tvDueDate;
    this.tvDueDateVal = tvDueDateVal;
    this.tvPaymentSubtext = tvPaymentSubtext;
  }

  /**
   * Returns the top-level ConstraintLayout that contains every other view held by this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static MpmMakePaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes are resolved against it.
   * The inflater never attaches the view; attaching, if requested, happens through addView below.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MpmMakePaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mpm_make_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree and throws if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Also accepts a view that was already inflated from this layout, so existing views can be
   * wrapped without inflating again. Each step assigns id before its lookup, and a null result
   * breaks out of the labelled block with id still set to the id that failed. The code after the
   * block turns that id into a resource name for the exception. Because the order is fixed, only
   * the first missing view is reported even when several are absent.
   */
  @NonNull
  public static MpmMakePaymentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each cast assumes the view with that id has the declared class. A view of another class
      // with the same id throws ClassCastException instead of the missing-id error.
      id = R.id.btn_add_payment_methods;
      AppCompatButton btnAddPaymentMethods = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethods == null) {
        break missingId;
      }

      id = R.id.btn_billing_history;
      AppCompatButton btnBillingHistory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBillingHistory == null) {
        break missingId;
      }

      id = R.id.btn_close_payment_methods;
      AppCompatButton btnClosePaymentMethods = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClosePaymentMethods == null) {
        break missingId;
      }

      id = R.id.btn_make_payment;
      AppCompatButton btnMakePayment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.btn_payment_history;
      AppCompatButton btnPaymentHistory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      id = R.id.btn_show_payment_methods;
      AppCompatButton btnShowPaymentMethods = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowPaymentMethods == null) {
        break missingId;
      }

      id = R.id.btn_view_bill;
      AppCompatButton btnViewBill = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewBill == null) {
        break missingId;
      }

      id = R.id.img_lob;
      ImageView imgLob = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLob == null) {
        break missingId;
      }

      id = R.id.img_tp_bal_due;
      ImageView imgTpBalDue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTpBalDue == null) {
        break missingId;
      }

      id = R.id.img_tp_bill_amt;
      ImageView imgTpBillAmt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTpBillAmt == null) {
        break missingId;
      }

      id = R.id.layout_autopay_off;
      // The included layout is found as a plain View and then wrapped by its own binding class.
      // The wrapping is done only after the null check, so that binding is never given null.
      View layoutAutopayOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayOff == null) {
        break missingId;
      }
      LayoutAutopayOffBinding binding_layoutAutopayOff = LayoutAutopayOffBinding.bind(layoutAutopayOff);

      id = R.id.layout_autopay_on;
      View layoutAutopayOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayOn == null) {
        break missingId;
      }
      LayoutAutopayOnBinding binding_layoutAutopayOn = LayoutAutopayOnBinding.bind(layoutAutopayOn);

      id = R.id.layout_bill_details;
      LinearLayoutCompat layoutBillDetails = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillDetails == null) {
        break missingId;
      }

      id = R.id.layout_billdetails_section1;
      RelativeLayout layoutBilldetailsSection1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBilldetailsSection1 == null) {
        break missingId;
      }

      id = R.id.layout_billdetails_section2;
      LinearLayoutCompat layoutBilldetailsSection2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutBilldetailsSection2 == null) {
        break missingId;
      }

      id = R.id.layout_billing_period;
      LinearLayoutCompat layoutBillingPeriod = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingPeriod == null) {
        break missingId;
      }

      id = R.id.layout_pastdue;
      LinearLayoutCompat layoutPastdue = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutPastdue == null) {
        break missingId;
      }

      id = R.id.layout_payments_method;
      LinearLayoutCompat layoutPaymentsMethod = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentsMethod == null) {
        break missingId;
      }

      id = R.id.layout_plan_detail;
      View layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }
      // Same pattern for the plan-details include. By this point the two autopay bindings have
      // already been built.
      LayoutPlanDetailsBinding binding_layoutPlanDetail = LayoutPlanDetailsBinding.bind(layoutPlanDetail);

      id = R.id.layout_rc_contents;
      LinearLayoutCompat layoutRcContents = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutRcContents == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes mainLayout. If rootView is not a ConstraintLayout,
      // this cast fails before any later child is searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerViewPaymentMethods;
      RecyclerView recyclerViewPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_acctype_heading;
      TextView tvAcctypeHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcctypeHeading == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_balance_due;
      TextView tvBalanceDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDue == null) {
        break missingId;
      }

      id = R.id.tv_balance_due_val;
      TextView tvBalanceDueVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDueVal == null) {
        break missingId;
      }

      id = R.id.tv_bill_amt_val;
      TextView tvBillAmtVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmtVal == null) {
        break missingId;
      }

      id = R.id.tv_bill_period_val;
      TextView tvBillPeriodVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriodVal == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date_val;
      TextView tvDueDateVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateVal == null) {
        break missingId;
      }

      id = R.id.tv_payment_subtext;
      TextView tvPaymentSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubtext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // getRoot() and mainLayout return the same object.
      return new MpmMakePaymentRowBinding((ConstraintLayout) rootView, btnAddPaymentMethods,
          btnBillingHistory, btnClosePaymentMethods, btnMakePayment, btnPaymentHistory,
          btnShowPaymentMethods, btnViewBill, imgLob, imgTpBalDue, imgTpBillAmt,
          binding_layoutAutopayOff, binding_layoutAutopayOn, layoutBillDetails,
          layoutBilldetailsSection1, layoutBilldetailsSection2, layoutBillingPeriod, layoutPastdue,
          layoutPaymentsMethod, binding_layoutPlanDetail, layoutRcContents, mainLayout,
          recyclerViewPaymentMethods, tvAcctypeHeading, tvAddMore, tvBalanceDue, tvBalanceDueVal,
          tvBillAmtVal, tvBillPeriodVal, tvDueDate, tvDueDateVal, tvPaymentSubtext);
    }
    // Reached only through a break. id still holds the last value assigned, which is the id whose
    // lookup returned null. getResourceName gives its full name in Android's package:type/entry
    // form, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
