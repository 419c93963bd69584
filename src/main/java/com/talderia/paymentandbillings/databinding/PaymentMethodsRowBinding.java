/*
 * Holds the views of one payment-method row: card type, number and expiry text, a selection
 * RadioButton, an autopay section, an arrow area and a divider. bind looks up each child by id in
 * a fixed order. It stops at the first absent child and throws a NullPointerException that names
 * it; otherwise it builds the binding, whose fields never change. rootCL is the root view itself,
 * so it needs no lookup.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class PaymentMethodsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind stores it without a cast, and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout layoutArrow;

  @NonNull
  public final LinearLayoutCompat layoutAutopay;

  @NonNull
  public final LinearLayoutCompat layoutPaymentRow;

  @NonNull
  public final RadioButton rbSelectPayment;

  /**
   * Same object as the private rootView field, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  private PaymentMethodsRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull RelativeLayout layoutArrow, @NonNull LinearLayoutCompat layoutAutopay,
      @NonNull LinearLayoutCompat layoutPaymentRow, @NonNull RadioButton rbSelectPayment,
      @NonNull ConstraintLayout rootCL, @NonNull TextView tvCardExpiry,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.layoutArrow = layoutArrow;
    this.layoutAutopay = layoutAutopay;
    this.layoutPaymentRow = layoutPaymentRow;
    this.rbSelectPayment = rbSelectPayment;
    this.rootCL = rootCL;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent to get layout parameters but stays unattached unless
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.payment_methods_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the block can report exactly which view
    // was missing.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.layout_arrow;
      RelativeLayout layoutArrow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutArrow == null) {
        break missingId;
      }

      id = R.id.layout_autopay;
      LinearLayoutCompat layoutAutopay = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopay == null) {
        break missingId;
      }

      id = R.id.layout_payment_row;
      LinearLayoutCompat layoutPaymentRow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentRow == null) {
        break missingId;
      }

      id = R.id.rb_select_payment;
      RadioButton rbSelectPayment = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPayment == null) {
        break missingId;
      }

      // No lookup for this one: the cast requires the row's top view to be a ConstraintLayout, and
      // it runs before the three text lookups.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.tv_card_expiry;
      TextView tvCardExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null views.
      return new PaymentMethodsRowBinding((ConstraintLayout) rootView, divider1, layoutArrow,
          layoutAutopay, layoutPaymentRow, rbSelectPayment, rootCL, tvCardExpiry, tvCardNumber,
          tvCardType);
    }
    // Example: if rb_select_payment is absent, the four views before it are found, then the break
    // runs with id equal to R.id.rb_select_payment. The message then ends with that entry's full
    // resource name, and the text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
