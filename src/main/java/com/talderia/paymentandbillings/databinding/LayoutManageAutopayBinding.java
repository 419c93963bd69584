/*
 * Gives typed access to the manage-autopay screen, whose root is a NestedScrollView. It holds
 * payment amount and due-date text, a payment-detail card, add and cancel buttons, a RecyclerView
 * for payment methods, and two included layouts wrapped in their own bindings,
 * PaymentMethodsRowBinding and LayoutPlanDetailsBinding. inflate builds the view tree from
 * layout_manage_autopay and ends in bind. bind searches the children in a fixed order, nests the
 * two included bindings as it goes, and builds the object only after every lookup succeeds.
 * Because of that, no field of a returned binding is null.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talderia.paymentandbillings.R;

public final class LayoutManageAutopayBinding implements ViewBinding {
  /**
   * The scroll view at the root, returned by getRoot; the public mainLayout field holds the same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddPaymentMethods;

  @NonNull
  public final AppCompatButton btnCancelAutopay;

  @NonNull
  public final MaterialCardView cardPaymentDetail;

  @NonNull
  public final ImageView imgLob;

  /**
   * A nested binding for the included autopay row, so its views are reached through this field
   * instead of through separate lookups.
   */
  @NonNull
  public final PaymentMethodsRowBinding layoutAutopayRow;

  @NonNull
  public final LinearLayoutCompat layoutPaymentsMethod;

  /**
   * A nested binding for the included plan-details layout, built by LayoutPlanDetailsBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  @NonNull
  public final LinearLayoutCompat layoutRcContents;

  /**
   * The same object as rootView; bind sets it from the root instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewPaymentMethods;

  @NonNull
  public final TextView tvAcctypeHeading;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAutoPayInstruction;

  @NonNull
  public final TextView tvPaymentAmt;

  @NonNull
  public final TextView tvPaymentDueDate;

  private LayoutManageAutopayBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAddPaymentMethods, @NonNull AppCompatButton btnCancelAutopay,
      @NonNull MaterialCardView cardPaymentDetail, @NonNull ImageView imgLob,
      @NonNull PaymentMethodsRowBinding layoutAutopayRow,
      @NonNull LinearLayoutCompat layoutPaymentsMethod,
      @NonNull LayoutPlanDetailsBinding layoutPlanDetail,
      @NonNull LinearLayoutCompat layoutRcContents, @NonNull NestedScrollView mainLayout,
      @NonNull RecyclerView recyclerViewPaymentMethods, @NonNull TextView tvAcctypeHeading,
      @NonNull TextView tvAddMore, @NonNull TextView tvAutoPayInstruction,
      @NonNull TextView tvPaymentAmt, @NonNull TextView tvPaymentDueDate) {
    this.rootView = rootView;
    this.btnAddPaymentMethods = btnAddPaymentMethods;
    this.btnCancelAutopay = btnCancelAutopay;
    this.cardPaymentDetail = cardPaymentDetail;
    this.imgLob = imgLob;
    this.layoutAutopayRow = layoutAutopayRow;
    this.layoutPaymentsMethod = layoutPaymentsMethod;
    this.layoutPlanDetail = layoutPlanDetail;
    this.layoutRcContents = layoutRcContents;
    this.mainLayout = mainLayout;
    this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
    this.tvAcctypeHeading = tvAcctypeHeading;
    this.tvAddMore = tvAddMore;
    this.tvAutoPayInstruction = tvAutoPayInstruction;
    this.tvPaymentAmt = tvPaymentAmt;
    this.tvPaymentDueDate = tvPaymentDueDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_manage_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageAutopayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Each lookup that fails breaks to the code after this block with id at the failed ID, so only
    // the first absent view is reported. For example, if card_payment_detail is missing, the
    // message names it and img_lob and everything after it are not searched.
    missingId: {
      id = R.id.btn_add_payment_methods;
      AppCompatButton btnAddPaymentMethods = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethods == null) {
        break missingId;
      }

      id = R.id.btn_cancel_autopay;
      AppCompatButton btnCancelAutopay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAutopay == null) {
        break missingId;
      }

      id = R.id.card_payment_detail;
      MaterialCardView cardPaymentDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentDetail == null) {
        break missingId;
      }

      id = R.id.img_lob;
      ImageView imgLob = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLob == null) {
        break missingId;
      }

      id = R.id.layout_autopay_row;
      // Found as a plain View because its typed wrapper is a binding, not a view subclass.
      View layoutAutopayRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayRow == null) {
        break missingId;
      }
      // Runs only after the null check, so PaymentMethodsRowBinding.bind never receives null; any
      // exception from it leaves this method unchanged.
      PaymentMethodsRowBinding binding_layoutAutopayRow = PaymentMethodsRowBinding.bind(layoutAutopayRow);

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
      // The same pattern as the autopay row: the included view is found, checked for null, then
      // wrapped in its own binding.
      LayoutPlanDetailsBinding binding_layoutPlanDetail = LayoutPlanDetailsBinding.bind(layoutPlanDetail);

      id = R.id.layout_rc_contents;
      LinearLayoutCompat layoutRcContents = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutRcContents == null) {
        break missingId;
      }

      // The root is cast at this point in the sequence, so a root that is not a NestedScrollView
      // throws ClassCastException only after every earlier lookup has succeeded.
      NestedScrollView mainLayout = (NestedScrollView) rootView;

      id = R.id.recyclerViewPaymentMethods;
      // A view with this ID that is not a RecyclerView throws ClassCastException instead of the
      // missing-view error.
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

      id = R.id.tvAutoPayInstruction;
      TextView tvAutoPayInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayInstruction == null) {
        break missingId;
      }

      id = R.id.tv_payment_amt;
      TextView tvPaymentAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmt == null) {
        break missingId;
      }

      id = R.id.tv_payment_due_date;
      TextView tvPaymentDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDueDate == null) {
        break missingId;
      }

      // mainLayout is passed twice, once as the root and once as the public field, which is why
      // rootView and mainLayout refer to the same scroll view.
      return new LayoutManageAutopayBinding(mainLayout, btnAddPaymentMethods,
          btnCancelAutopay, cardPaymentDetail, imgLob, binding_layoutAutopayRow,
          layoutPaymentsMethod, binding_layoutPlanDetail, layoutRcContents, mainLayout,
          recyclerViewPaymentMethods, tvAcctypeHeading, tvAddMore, tvAutoPayInstruction, tvPaymentAmt,
          tvPaymentDueDate);
    }
    // Reached only through a break; getResourceName converts id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
