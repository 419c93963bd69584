/*
 * Gives typed access to the views of the date-filter layout: an app bar, from-date and to-date
 * buttons, an account AutoCompleteTextView, a TextInputLayout, and apply, reset and close
 * controls. inflate creates the view tree from layout_date_filter and hands its root to bind,
 * which can also be called on a view that already exists. bind checks the eight children in a
 * fixed order and builds the object only when all of them are present, so no field of a returned
 * binding is null.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.paymentandbillings.R;

public final class LayoutDateFilterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The apply control is declared as an AppCompatTextView, not a button, so the layout must use
   * that type for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final AutoCompleteTextView atvAccount;

  @NonNull
  public final AppCompatButton btnFromDate;

  @NonNull
  public final AppCompatButton btnToDate;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton reset;

  @NonNull
  public final TextInputLayout tivCategory1;

  private LayoutDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView applyBtn,
      @NonNull AutoCompleteTextView atvAccount, @NonNull AppCompatButton btnFromDate,
      @NonNull AppCompatButton btnToDate, @NonNull AppCompatImageView close,
      @NonNull AppCompatButton reset, @NonNull TextInputLayout tivCategory1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.atvAccount = atvAccount;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.close = close;
    this.reset = reset;
    this.tivCategory1 = tivCategory1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the returned root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false on inflate and done separately through addView; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Every break lands after this block with id set to the lookup that failed, so the exception
    // names exactly one view. For example, if close is absent, id equals R.id.close at the break,
    // and reset and tiv_category1 are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // instead of the missing-view message.
      AppCompatTextView applyBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.atv_account;
      AutoCompleteTextView atvAccount = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (atvAccount == null) {
        break missingId;
      }

      id = R.id.btnFromDate;
      AppCompatButton btnFromDate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      AppCompatButton btnToDate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatButton reset = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tiv_category1;
      TextInputLayout tivCategory1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tivCategory1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children have been found.
      return new LayoutDateFilterBinding((ConstraintLayout) rootView, appBarLayout, applyBtn,
          atvAccount, btnFromDate, btnToDate, close, reset, tivCategory1);
    }
    // Only a break reaches this point; the resource name makes the error readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
