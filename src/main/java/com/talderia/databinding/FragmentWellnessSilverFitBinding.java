/*
 * Binds the fragment_wellness_silver_fit layout: it inflates or receives the view tree and
 * resolves fourteen required children into typed, non-null fields. Both inflate overloads end in
 * bind, which is the only place a binding is constructed. bind walks the ids in a fixed order and
 * records each one before its lookup, so on failure it can name the exact view that is absent. The
 * caller keeps the binding and reads its fields; nothing here changes the views after lookup.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class FragmentWellnessSilverFitBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast from the view given to bind; getRoot exposes it as the
   * fragment's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to MaterialButton in bind, so the view with id btn_silver_fit must be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialButton btnSilverFit;

  @NonNull
  public final TableLayout llTable;

  /**
   * A nested ConstraintLayout found under the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout llWorkingHours;

  @NonNull
  public final TextView tbRow1;

  @NonNull
  public final TextView tbRow2;

  @NonNull
  public final TextView tbRow3;

  @NonNull
  public final TextView tbRow4;

  @NonNull
  public final TextView tbRow5;

  @NonNull
  public final TextView tvAvailableAt;

  @NonNull
  public final TextView tvAvailableAtPhoneNo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stores the already validated views; only bind calls it.
   */
  private FragmentWellnessSilverFitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSilverFit, @NonNull TableLayout llTable,
      @NonNull ConstraintLayout llWorkingHours, @NonNull TextView tbRow1, @NonNull TextView tbRow2,
      @NonNull TextView tbRow3, @NonNull TextView tbRow4, @NonNull TextView tbRow5,
      @NonNull TextView tvAvailableAt, @NonNull TextView tvAvailableAtPhoneNo,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnSilverFit = btnSilverFit;
    this.llTable = llTable;
    this.llWorkingHours = llWorkingHours;
    this.tbRow1 = tbRow1;
    this.tbRow2 = tbRow2;
    this.tbRow3 = tbRow3;
    this.tbRow4 = tbRow4;
    this.tbRow5 = tbRow5;
    this.tvAvailableAt = tvAvailableAt;
    this.tvAvailableAtPhoneNo = tvAvailableAtPhoneNo;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessSilverFitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessSilverFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout's own root; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_wellness_silver_fit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessSilverFitBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception, with id holding the failing id.
    missingId: {
      id = R.id.btn_silver_fit;
      MaterialButton btnSilverFit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSilverFit == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so ll_table and the row ids also used by other
      // bindings resolve safely here: each search is limited to this root's subtree.
      id = R.id.ll_table;
      TableLayout llTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.ll_working_hours;
      ConstraintLayout llWorkingHours = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWorkingHours == null) {
        break missingId;
      }

      id = R.id.tb_row1;
      TextView tbRow1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow1 == null) {
        break missingId;
      }

      id = R.id.tb_row2;
      TextView tbRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow2 == null) {
        break missingId;
      }

      id = R.id.tb_row3;
      TextView tbRow3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow3 == null) {
        break missingId;
      }

      id = R.id.tb_row4;
      TextView tbRow4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow4 == null) {
        break missingId;
      }

      // Five row views are required one by one; missing any one of them, such as tb_row5, aborts
      // the whole bind.
      id = R.id.tb_row5;
      TextView tbRow5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow5 == null) {
        break missingId;
      }

      id = R.id.tv_available_at;
      TextView tvAvailableAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAt == null) {
        break missingId;
      }

      id = R.id.tv_available_at_phone_no;
      TextView tvAvailableAtPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAtPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // In this layout, R.id.tv_description2 maps to the field tvDescription2, unlike the
      // meal-delivery binding, where the same id fills tvDescription21.
      id = R.id.tv_description2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All fourteen children were found, so the binding is built with each of them in constructor
      // order.
      return new FragmentWellnessSilverFitBinding((ConstraintLayout) rootView, btnSilverFit,
          llTable, llWorkingHours, tbRow1, tbRow2, tbRow3, tbRow4, tbRow5, tvAvailableAt,
          tvAvailableAtPhoneNo, tvDescription, tvDescription2, tvDisclaimer, tvSubTitle);
    }
    // Only reached after a break; the resource name gives a readable id in the message instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
