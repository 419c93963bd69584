/*
 * Binds the smaller row layout, which has two history buttons, an image, and text views for the
 * account heading, account number and plan name. inflate ends in bind, which looks up each child
 * by id in order and throws with the first missing id, so every constructed instance has all
 * fields set.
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
 * ViewBinding implementation for {@code mpm_account_terminated_row.xml}.
 */
@SuppressWarnings("unused")
public final class MpmAccountTerminatedRowBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBillingHistory;

  @NonNull
  public final AppCompatButton btnPaymentHistory;

  @NonNull
  public final ImageView imgLob;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvAccNumberVal;

  @NonNull
  public final TextView tvAcctypeHeading;

  @NonNull
  public final TextView tvPlanNameVal;

  /**
   * Private and positional. Three arguments are TextViews, so their order must match the call in
   * bind, or the fields get the wrong views without any compile error.
   */
  private MpmAccountTerminatedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBillingHistory, @NonNull AppCompatButton btnPaymentHistory,
      @NonNull ImageView imgLob, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvAccNumberVal, @NonNull TextView tvAcctypeHeading,
      @NonNull TextView tvPlanNameVal) {
    this.rootView = rootView;
    this.btnBillingHistory = btnBillingHistory;
    this.btnPaymentHistory = btnPaymentHistory;
    this.imgLob = imgLob;
    this.mainLayout = mainLayout;
    this.tvAccNumberVal = tvAccNumberVal;
    this.tvAcctypeHeading = tvAcctypeHeading;
    this.tvPlanNameVal = tvPlanNameVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAccountTerminatedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAccountTerminatedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this row's root and not parent. attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mpm_account_terminated_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAccountTerminatedRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out to the throw below with id still set to that view's id. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.btn_billing_history;
      AppCompatButton btnBillingHistory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBillingHistory == null) {
        break missingId;
      }

      id = R.id.btn_payment_history;
      AppCompatButton btnPaymentHistory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      id = R.id.img_lob;
      ImageView imgLob = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLob == null) {
        break missingId;
      }

      // The root is reused as mainLayout without a lookup, and a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_acc_number_val;
      TextView tvAccNumberVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumberVal == null) {
        break missingId;
      }

      id = R.id.tv_acctype_heading;
      TextView tvAcctypeHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcctypeHeading == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_val;
      TextView tvPlanNameVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameVal == null) {
        break missingId;
      }

      return new MpmAccountTerminatedRowBinding((ConstraintLayout) rootView, btnBillingHistory,
          btnPaymentHistory, imgLob, mainLayout, tvAccNumberVal, tvAcctypeHeading, tvPlanNameVal);
    }
    // Names the first missing id in lookup order. For example, with tv_plan_name_val absent, the
    // message ends with the package:id/tv_plan_name_val resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
