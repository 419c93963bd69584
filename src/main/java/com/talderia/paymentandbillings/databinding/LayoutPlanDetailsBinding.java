/*
 * Binds the plan-details layout: a ConstraintLayout root with account-number and plan-name value
 * TextViews. inflate loads the layout and passes its root to bind. bind uses the root as
 * clPlanDetails and then looks up the two TextViews. The first one missing causes a
 * NullPointerException naming its id.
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

public final class LayoutPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlanDetails;

  @NonNull
  public final TextView tvAccNumberVal;

  @NonNull
  public final TextView tvPlanNameVal;

  private LayoutPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlanDetails, @NonNull TextView tvAccNumberVal,
      @NonNull TextView tvPlanNameVal) {
    this.rootView = rootView;
    this.clPlanDetails = clPlanDetails;
    this.tvAccNumberVal = tvAccNumberVal;
    this.tvPlanNameVal = tvPlanNameVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as this layout's root; adding to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // clPlanDetails is the root cast rather than found, so it can't be missing, and it equals
      // getRoot(). A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clPlanDetails = (ConstraintLayout) rootView;

      // id is set first so that, if tv_acc_number_val is absent, the error names it and
      // tv_plan_name_val is not checked.
      id = R.id.tv_acc_number_val;
      TextView tvAccNumberVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumberVal == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_val;
      TextView tvPlanNameVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameVal == null) {
        break missingId;
      }

      return new LayoutPlanDetailsBinding((ConstraintLayout) rootView, clPlanDetails,
          tvAccNumberVal, tvPlanNameVal);
    }
    // Only the first missing id is reported, even if both TextViews are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
