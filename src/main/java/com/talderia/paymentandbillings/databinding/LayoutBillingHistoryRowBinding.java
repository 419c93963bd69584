/*
 * Binds one billing history row: a view-PDF button, an account value, and five label/value text
 * pairs for bill amount, bill date, bill number, bill period and due date. The root
 * ConstraintLayout is also exposed as mainLayout. inflate creates the row tree and passes it to
 * bind. bind looks up all eleven children in a fixed order and either returns an instance with
 * every field set or throws for the first absent id. Because inflate takes a parent, the row can
 * receive a list container's layout params without being attached.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

/**
 * Pairs of fields such as tvBilldate and tvBilldateHeading are separate views, so changing a value
 * does not change its heading.
 */
public final class LayoutBillingHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewpdf;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvAccountVal;

  @NonNull
  public final TextView tvBillamount;

  @NonNull
  public final TextView tvBillamountHeading;

  @NonNull
  public final TextView tvBilldate;

  @NonNull
  public final TextView tvBilldateHeading;

  @NonNull
  public final TextView tvBillnumber;

  @NonNull
  public final TextView tvBillnumberHeading;

  @NonNull
  public final TextView tvBillperiod;

  @NonNull
  public final TextView tvBillperiodHeading;

  @NonNull
  public final TextView tvDuedate;

  @NonNull
  public final TextView tvDuedateHeading;

  /**
   * Parameter order must match the argument order in bind; many parameters share the TextView
   * type, so a swap compiles and silently binds the wrong view.
   */
  private LayoutBillingHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewpdf, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvAccountVal, @NonNull TextView tvBillamount,
      @NonNull TextView tvBillamountHeading, @NonNull TextView tvBilldate,
      @NonNull TextView tvBilldateHeading, @NonNull TextView tvBillnumber,
      @NonNull TextView tvBillnumberHeading, @NonNull TextView tvBillperiod,
      @NonNull TextView tvBillperiodHeading, @NonNull TextView tvDuedate,
      @NonNull TextView tvDuedateHeading) {
    this.rootView = rootView;
    this.btnViewpdf = btnViewpdf;
    this.mainLayout = mainLayout;
    this.tvAccountVal = tvAccountVal;
    this.tvBillamount = tvBillamount;
    this.tvBillamountHeading = tvBillamountHeading;
    this.tvBilldate = tvBilldate;
    this.tvBilldateHeading = tvBilldateHeading;
    this.tvBillnumber = tvBillnumber;
    this.tvBillnumberHeading = tvBillnumberHeading;
    this.tvBillperiod = tvBillperiod;
    this.tvBillperiodHeading = tvBillperiodHeading;
    this.tvDuedate = tvDuedate;
    this.tvDuedateHeading = tvDuedateHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets only its XML layout params, so match_parent widths may not
    // apply as they would with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row's own view for bind while still using parent for layout
    // params. Passing true would make the inflater return parent. Attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_billing_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the exact view being sought.
      id = R.id.btn_viewpdf;
      AppCompatButton btnViewpdf = ViewBindings.findChildViewById(rootView, id);
      if (btnViewpdf == null) {
        break missingId;
      }

      // The root is reused as mainLayout, which requires a ConstraintLayout root; otherwise this
      // cast throws before the text views are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The value and heading views are checked in this sequence: amount, date, number, period and
      // due date, each value before its heading.
      id = R.id.tv_account_val;
      TextView tvAccountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVal == null) {
        break missingId;
      }

      id = R.id.tv_billamount;
      TextView tvBillamount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillamount == null) {
        break missingId;
      }

      id = R.id.tv_billamount_heading;
      TextView tvBillamountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBillamountHeading == null) {
        break missingId;
      }

      id = R.id.tv_billdate;
      TextView tvBilldate = ViewBindings.findChildViewById(rootView, id);
      if (tvBilldate == null) {
        break missingId;
      }

      id = R.id.tv_billdate_heading;
      TextView tvBilldateHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBilldateHeading == null) {
        break missingId;
      }

      id = R.id.tv_billnumber;
      TextView tvBillnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillnumber == null) {
        break missingId;
      }

      id = R.id.tv_billnumber_heading;
      TextView tvBillnumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBillnumberHeading == null) {
        break missingId;
      }

      id = R.id.tv_billperiod;
      TextView tvBillperiod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillperiod == null) {
        break missingId;
      }

      // Example: if tv_billperiod was found but tv_billperiod_heading is missing, seven lookups
      // have succeeded, and the break leaves id at R.id.tv_billperiod_heading, so the due date
      // views are never searched.
      id = R.id.tv_billperiod_heading;
      TextView tvBillperiodHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBillperiodHeading == null) {
        break missingId;
      }

      id = R.id.tv_duedate;
      TextView tvDuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuedate == null) {
        break missingId;
      }

      id = R.id.tv_duedate_heading;
      TextView tvDuedateHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDuedateHeading == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no field of the row binding can be null.
      return new LayoutBillingHistoryRowBinding((ConstraintLayout) rootView, btnViewpdf, mainLayout,
          tvAccountVal, tvBillamount, tvBillamountHeading, tvBilldate, tvBilldateHeading,
          tvBillnumber, tvBillnumberHeading, tvBillperiod, tvBillperiodHeading, tvDuedate,
          tvDuedateHeading);
    }
    // Converts the failing id to its resource name and reports only that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
