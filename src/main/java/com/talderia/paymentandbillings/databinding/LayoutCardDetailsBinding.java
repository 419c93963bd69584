/*
 * Holds typed references to the views of the layout_card_details layout: the card number, holder
 * name and expiry text, four LinearLayout sections, three dividers and an included plan-details
 * layout, so callers need no lookups of their own. Callers either call inflate, which builds the
 * view tree and ends in bind, or pass an already inflated view to bind directly. bind finds each
 * child by ID and stops at the first one absent. It calls the private constructor only after every
 * lookup succeeds, so no field of a returned object is null.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutCardDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, the one
   * method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout layoutAccountOverview;

  @NonNull
  public final LinearLayout layoutAutoPayDetails;

  @NonNull
  public final LinearLayout layoutBillingHistory;

  @NonNull
  public final LinearLayout layoutMakePayment;

  /**
   * A nested binding for the included plan-details layout rather than a plain View, so that
   * layout's own views are reached through this field.
   */
  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  private LayoutCardDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull LinearLayout layoutAccountOverview,
      @NonNull LinearLayout layoutAutoPayDetails, @NonNull LinearLayout layoutBillingHistory,
      @NonNull LinearLayout layoutMakePayment, @NonNull LayoutPlanDetailsBinding layoutPlanDetail,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.layoutAccountOverview = layoutAccountOverview;
    this.layoutAutoPayDetails = layoutAutoPayDetails;
    this.layoutBillingHistory = layoutBillingHistory;
    this.layoutMakePayment = layoutMakePayment;
    this.layoutPlanDetail = layoutPlanDetail;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is left
    // false here and done just below with addView. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // A labelled block: each failed lookup breaks out to the code after it, with id still holding
    // the ID being sought. Lookups run in field order, so only the first missing view is reported.
    // For example, if divider1 is found but divider2 is not, the message names divider2 and
    // nothing from divider3 onward is searched.
    missingId: {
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

      id = R.id.layout_account_overview;
      // The cast assumes this ID belongs to a LinearLayout; a view of another type with the same
      // ID throws ClassCastException rather than the missing-view error.
      LinearLayout layoutAccountOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountOverview == null) {
        break missingId;
      }

      id = R.id.layout_autoPayDetails;
      LinearLayout layoutAutoPayDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayDetails == null) {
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

      id = R.id.layout_plan_detail;
      View layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws passes straight out of this method.
      LayoutPlanDetailsBinding binding_layoutPlanDetail = LayoutPlanDetailsBinding.bind(layoutPlanDetail);

      id = R.id.tv_card_expiry;
      TextView tvCardExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException, even though every child was found.
      return new LayoutCardDetailsBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          layoutAccountOverview, layoutAutoPayDetails, layoutBillingHistory, layoutMakePayment,
          binding_layoutPlanDetail, tvCardExpiry, tvCardHolderName, tvCardNumber);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
