/*
 * Wraps an inflated account row layout and exposes its buttons, images, text views, containers, a
 * payment-method RecyclerView and four nested bindings for included sub-layouts as final fields.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and passes the results to the private constructor. A missing view stops construction with an
 * exception that names the first absent id, so every instance that exists has all fields set.
 * getRoot and mainLayout return the same ConstraintLayout object.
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
 * ViewBinding implementation for {@code mpm_account_row_new.xml}.
 */
@SuppressWarnings("unused")
public final class MpmAccountRowNewBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding variable for {@code @layout/layout_autopay_off}.
   */
  @NonNull
  public final LayoutAutopayOffBinding layoutAutopayOff;

  /**
   * The binding variable for {@code @layout/layout_autopay_on}.
   */
  @NonNull
  public final LayoutAutopayOnBinding layoutAutopayOn;

  /**
   * The binding variable for {@code @layout/layout_plan_details}.
   */
  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  /**
   * The binding variable for {@code @layout/layout_pending_payment}.
   */
  @NonNull
  public final LayoutPendingPaymentBinding layoutViewPendingPayment;

  /**
   * Each plain view field below holds the child that bind found under the matching id, for example
   * btnAddPaymentMethods under R.id.btn_add_payment_methods, and none of them is null once an
   * instance exists.
   */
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
   * Not a separate child: bind casts the root itself, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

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
  public final LinearLayoutCompat layoutRcContents;

  /**
   * bind only finds this list by id and sets no adapter or layout manager on it, so the caller
   * must set both before it can show items.
   */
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

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and
   * several share a type, so swapping two TextView or AppCompatButton arguments in the call inside
   * bind would still compile but would wire the fields to the wrong views.
   */
  private MpmAccountRowNewBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull LinearLayoutCompat layoutRcContents,
      @NonNull LayoutPendingPaymentBinding layoutViewPendingPayment,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerViewPaymentMethods,
      @NonNull TextView tvAcctypeHeading, @NonNull TextView tvAddMore,
      @NonNull TextView tvBalanceDue, @NonNull TextView tvBalanceDueVal,
      @NonNull TextView tvBillAmtVal, @NonNull TextView tvBillPeriodVal,
      @NonNull TextView tvDueDate, @NonNull TextView tvDueDateVal,
      @NonNull TextView tvPaymentSubtext) {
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
    this.layoutViewPendingPayment = layoutViewPendingPayment;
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
   * Satisfies ViewBinding by returning the top-level ConstraintLayout, which is the same object as
   * mainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build the root's layout params from, and
   * the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static MpmAccountRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row and optionally adds it to parent. attachToParent set to true needs a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static MpmAccountRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root rather than parent. parent,
    // when given, is used only to create layout params. With true, the returned view would be
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.mpm_account_row_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view passed to bind. With a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated row. It returns only if every required child exists
   * and has the expected type, and it throws otherwise.
   */
  @NonNull
  public static MpmAccountRowNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // The labeled block gives each failed lookup one shared exit: break skips the return and drops
    // to the throw after the block, so returning an instance is the only normal way out.
    missingId: {
      id = R.id.btn_add_payment_methods;
      // findChildViewById returns null when nothing beneath rootView has this id. If a view with
      // the id exists but is not an AppCompatButton, the cast throws ClassCastException instead of
      // the missing-view error.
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
      // Found as a plain View because it is the root of an included layout. It is then handed to
      // that layout's own binding class, which resolves the children inside the include.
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
      LayoutPlanDetailsBinding binding_layoutPlanDetail = LayoutPlanDetailsBinding.bind(layoutPlanDetail);

      id = R.id.layout_rc_contents;
      LinearLayoutCompat layoutRcContents = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutRcContents == null) {
        break missingId;
      }

      id = R.id.layout_view_pending_payment;
      View layoutViewPendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPendingPayment == null) {
        break missingId;
      }
      LayoutPendingPaymentBinding binding_layoutViewPendingPayment = LayoutPendingPaymentBinding.bind(layoutViewPendingPayment);

      // No lookup here, so id still holds the previous value. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining children are
      // looked up.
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

      // Reached only after every lookup above has returned a non-null view, so the constructor
      // receives no nulls.
      return new MpmAccountRowNewBinding((ConstraintLayout) rootView, btnAddPaymentMethods,
          btnBillingHistory, btnClosePaymentMethods, btnMakePayment, btnPaymentHistory,
          btnShowPaymentMethods, btnViewBill, imgLob, imgTpBalDue, imgTpBillAmt,
          binding_layoutAutopayOff, binding_layoutAutopayOn, layoutBillDetails,
          layoutBilldetailsSection1, layoutBilldetailsSection2, layoutBillingPeriod,
          layoutPastdue, layoutPaymentsMethod, binding_layoutPlanDetail, layoutRcContents,
          binding_layoutViewPendingPayment, mainLayout, recyclerViewPaymentMethods, tvAcctypeHeading,
          tvAddMore, tvBalanceDue, tvBalanceDueVal, tvBillAmtVal, tvBillPeriodVal, tvDueDate,
          tvDueDateVal, tvPaymentSubtext);
    }
    // id holds the last value set before the break, which is the first missing view in lookup
    // order. For example, if btn_add_payment_methods and btn_view_bill are both absent, only
    // btn_add_payment_methods is reported. getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to recover
    // from a broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
