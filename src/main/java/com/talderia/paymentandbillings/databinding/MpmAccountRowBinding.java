/*
 * Gives typed access to the views of the mpm_account_row layout, so callers can reach each child
 * without their own ID lookups. Instances are made only in bind, which either inflate overload
 * calls after inflating the layout. bind finds each child by ID, wraps each included sub-layout in
 * its own binding class, and passes all of them to the private constructor. If a required view is
 * absent, no instance is made; a NullPointerException naming the missing resource is thrown
 * instead. The root ConstraintLayout can be reached through both getRoot and the mainLayout field.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding so that generic code can reach the row's root through getRoot. Every
 * field is final and set once in the constructor, so a binding can never be repointed at a
 * different view tree.
 */
public final class MpmAccountRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is the same
   * object that mainLayout holds.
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

  /**
   * Typed as LinearLayoutCompat, not as a button, because bind casts the btn_view_bill view to
   * that type. Code using this field gets layout methods, not AppCompatButton ones.
   */
  @NonNull
  public final LinearLayoutCompat btnViewBill;

  @NonNull
  public final ImageView imgLob;

  @NonNull
  public final ImageView imgTpBalDue;

  @NonNull
  public final ImageView imgTpBillAmt;

  @NonNull
  public final ImageButton ivArrow;

  /**
   * Holds the binding of the included layout_autopay_off view, not the view itself, so callers go
   * through that nested binding to reach its contents.
   */
  @NonNull
  public final LayoutAutopayOffNewBinding layoutAutopayOff;

  @NonNull
  public final LayoutAutopayOnNewBinding layoutAutopayOn;

  @NonNull
  public final LinearLayoutCompat layoutBillDetails;

  @NonNull
  public final LinearLayout layoutBilldetailsSection1;

  @NonNull
  public final LinearLayoutCompat layoutBilldetailsSection2;

  @NonNull
  public final LinearLayoutCompat layoutBillingPeriod;

  @NonNull
  public final LinearLayoutCompat layoutPastdue;

  @NonNull
  public final LinearLayoutCompat layoutPaymentsMethod;

  /**
   * Like layoutAutopayOff, layoutAutopayOn and layoutViewPendingPayment, this is a nested binding
   * that bind builds from an included view found by ID.
   */
  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  @NonNull
  public final LinearLayoutCompat layoutRcContents;

  @NonNull
  public final LayoutPendingPaymentBinding layoutViewPendingPayment;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Not found by ID. bind assigns the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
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

  @NonNull
  public final TextView tvSubsidies;

  private MpmAccountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPaymentMethods, @NonNull AppCompatButton btnBillingHistory,
      @NonNull AppCompatButton btnClosePaymentMethods, @NonNull AppCompatButton btnMakePayment,
      @NonNull AppCompatButton btnPaymentHistory, @NonNull AppCompatButton btnShowPaymentMethods,
      @NonNull LinearLayoutCompat btnViewBill, @NonNull ImageView imgLob,
      @NonNull ImageView imgTpBalDue, @NonNull ImageView imgTpBillAmt,
      @NonNull ImageButton ivArrow, @NonNull LayoutAutopayOffNewBinding layoutAutopayOff,
      @NonNull LayoutAutopayOnNewBinding layoutAutopayOn,
      @NonNull LinearLayoutCompat layoutBillDetails,
      @NonNull LinearLayout layoutBilldetailsSection1,
      @NonNull LinearLayoutCompat layoutBilldetailsSection2,
      @NonNull LinearLayoutCompat layoutBillingPeriod, @NonNull LinearLayoutCompat layoutPastdue,
      @NonNull LinearLayoutCompat layoutPaymentsMethod,
      @NonNull LayoutPlanDetailsBinding layoutPlanDetail,
      @NonNull LinearLayoutCompat layoutRcContents,
      @NonNull LayoutPendingPaymentBinding layoutViewPendingPayment,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llTitle,
      @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recyclerViewPaymentMethods, @NonNull TextView tvAcctypeHeading,
      @NonNull TextView tvAddMore, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvBalanceDueVal, @NonNull TextView tvBillAmtVal,
      @NonNull TextView tvBillPeriodVal, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateVal, @NonNull TextView tvPaymentSubtext,
      @NonNull TextView tvSubsidies) {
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
    this.ivArrow = ivArrow;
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
    this.llDetail = llDetail;
    this.llTitle = llTitle;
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
    this.tvSubsidies = tvSubsidies;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers that need
   * constraint-layout methods do not have to cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the layout
   * parameters declared on the root element, so the caller must supply them when it adds the view.
   */
  @NonNull
  public static MpmAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MpmAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. The parent is used only to build
    // layout parameters. Attaching here would make inflate return the parent instead of the row's
    // root, which bind needs; so the view is added on the next lines instead.
    View root = inflater.inflate(R.layout.mpm_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind start from the inflated row, not from parent, so views elsewhere in the
    // parent cannot satisfy them.
    return bind(root);
  }

  /**
   * Takes a view already inflated from mpm_account_row. rootView must be a ConstraintLayout, or
   * the casts to that type below throw ClassCastException.
   */
  @NonNull
  public static MpmAccountRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block. Each failed lookup breaks out to the code after it, with id still holding the
    // ID just tried; reaching the return inside means no check failed. Example: if
    // btn_make_payment is absent, the first three lookups succeed, id is set to
    // R.id.btn_make_payment, its null check breaks, and the exception names that ID.
    missingId: {
      id = R.id.btn_add_payment_methods;
      // The cast assumes the view with this ID is an AppCompatButton. A view of another type under
      // the same ID raises ClassCastException here, not the missing-view exception below.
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
      LinearLayoutCompat btnViewBill = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_arrow;
      ImageButton ivArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_autopay_off;
      // Kept as a plain View because it is the root of an included layout. It is handed to that
      // layout's own binding class and never cast.
      View layoutAutopayOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayOff == null) {
        break missingId;
      }
      // Built right after the null check, so a nested binding is made only for a view that was
      // found. Only this nested binding reaches the constructor; the raw View local is dropped.
      LayoutAutopayOffNewBinding binding_layoutAutopayOff = LayoutAutopayOffNewBinding.bind(layoutAutopayOff);

      id = R.id.layout_autopay_on;
      View layoutAutopayOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayOn == null) {
        break missingId;
      }
      LayoutAutopayOnNewBinding binding_layoutAutopayOn = LayoutAutopayOnNewBinding.bind(layoutAutopayOn);

      id = R.id.layout_bill_details;
      LinearLayoutCompat layoutBillDetails = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillDetails == null) {
        break missingId;
      }

      id = R.id.layout_billdetails_section1;
      // Cast to android.widget.LinearLayout, unlike the LinearLayoutCompat lookups around it. The
      // two are separate ViewGroup subclasses and cannot stand in for each other, so this cast
      // fails if the layout declares another type.
      LinearLayout layoutBilldetailsSection1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as mainLayout, so it can never be
      // reported as missing. A root of another type throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerViewPaymentMethods;
      // bind sets no adapter on this RecyclerView, so the list shows nothing until the caller sets
      // one.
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

      // This is the last of the 35 child lookups. Their order decides which ID is reported when
      // more than one view is missing.
      id = R.id.tvSubsidies;
      TextView tvSubsidies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidies == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. rootView is cast again here and is also
      // passed as mainLayout, so both constructor arguments refer to the same object.
      return new MpmAccountRowBinding((ConstraintLayout) rootView, btnAddPaymentMethods,
          btnBillingHistory, btnClosePaymentMethods, btnMakePayment, btnPaymentHistory,
          btnShowPaymentMethods, btnViewBill, imgLob, imgTpBalDue, imgTpBillAmt, ivArrow,
          binding_layoutAutopayOff, binding_layoutAutopayOn, layoutBillDetails,
          layoutBilldetailsSection1, layoutBilldetailsSection2, layoutBillingPeriod, layoutPastdue,
          layoutPaymentsMethod, binding_layoutPlanDetail, layoutRcContents,
          binding_layoutViewPendingPayment, llDetail, llTitle, mainLayout, recyclerViewPaymentMethods,
          tvAcctypeHeading, tvAddMore, tvBalanceDue, tvBalanceDueVal, tvBillAmtVal, tvBillPeriodVal,
          tvDueDate, tvDueDateVal, tvPaymentSubtext, tvSubsidies);
    }
    // Reached only through a break, so id is the first ID, in lookup order, whose view was null.
    // getResourceName turns it into the package:type/entry form; for the tv_due_date lookup the
    // name ends in id/tv_due_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning, a caller never holds a binding with a null field;
    // a layout that lacks a required view fails here with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
