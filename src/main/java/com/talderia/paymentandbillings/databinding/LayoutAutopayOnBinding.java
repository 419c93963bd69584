/*
 * Binds the layout_autopay_on tree: a manage button, an image, three text views and the root
 * ConstraintLayout, which is also exposed as clAutopayOn. inflate creates the views and delegates
 * to bind. bind checks the five required children in order, builds the instance only once all are
 * present, and otherwise throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

/**
 * Every field is final and non-null once constructed, so callers can use the views without null
 * checks.
 */
public final class LayoutAutopayOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnManageAutoPay;

  @NonNull
  public final ConstraintLayout clAutopayOn;

  @NonNull
  public final ImageView imgAutoPay;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvAutoPayScheduleVal;

  @NonNull
  public final TextView tvPaymentAutopaySubtext;

  private LayoutAutopayOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnManageAutoPay, @NonNull ConstraintLayout clAutopayOn,
      @NonNull ImageView imgAutoPay, @NonNull TextView tvAutoPay,
      @NonNull TextView tvAutoPayScheduleVal, @NonNull TextView tvPaymentAutopaySubtext) {
    this.rootView = rootView;
    this.btnManageAutoPay = btnManageAutoPay;
    this.clAutopayOn = clAutopayOn;
    this.imgAutoPay = imgAutoPay;
    this.tvAutoPay = tvAutoPay;
    this.tvAutoPayScheduleVal = tvAutoPayScheduleVal;
    this.tvPaymentAutopaySubtext = tvPaymentAutopaySubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so the root's size and margins come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its parent's layout params while
    // returning the root itself, not parent. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.layout_autopay_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayOnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are tried in this order; a break keeps the id of whichever lookup just failed.
      id = R.id.btn_manage_auto_pay;
      AppCompatButton btnManageAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAutoPay == null) {
        break missingId;
      }

      // No lookup is needed for clAutopayOn because it is rootView itself; a non-ConstraintLayout
      // root fails this cast.
      ConstraintLayout clAutopayOn = (ConstraintLayout) rootView;

      id = R.id.img_auto_pay;
      ImageView imgAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay;
      TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_schedule_val;
      TextView tvAutoPayScheduleVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayScheduleVal == null) {
        break missingId;
      }

      // Example: if tv_auto_pay_schedule_val is missing, bind stops before this lookup, so a
      // second missing view such as this one goes unreported.
      id = R.id.tv_payment_autopay_subtext;
      TextView tvPaymentAutopaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAutopaySubtext == null) {
        break missingId;
      }

      return new LayoutAutopayOnBinding((ConstraintLayout) rootView, btnManageAutoPay, clAutopayOn,
          imgAutoPay, tvAutoPay, tvAutoPayScheduleVal, tvPaymentAutopaySubtext);
    }
    // Reached only by a break; the resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
