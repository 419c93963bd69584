/*
 * Wraps the inflated fragment_wellness_post_discharge_meal_delivery layout and holds typed
 * references to its root and eight child views. Callers either pass an already inflated view to
 * bind, or call an inflate overload, which builds the view tree and then hands it to bind. bind
 * looks up each required child by id in a fixed order and constructs the binding only once all of
 * them are found, so every public field is non-null afterwards. The first absent id stops the
 * lookup with an exception that names it.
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

import com.talderia.R;

public final class FragmentWellnessPostDischargeMealDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final TextView tbRow1;

  @NonNull
  public final TextView tbRow2;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  /**
   * Bound to R.id.tv_description2, a separate id from R.id.tv_description_2 held by
   * tvDescription2; the two ids differ only by the underscore.
   */
  @NonNull
  public final TextView tvDescription21;

  @NonNull
  public final TextView tvQuestionRedirection;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentWellnessPostDischargeMealDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout llTable, @NonNull TextView tbRow1, @NonNull TextView tbRow2,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription21, @NonNull TextView tvQuestionRedirection,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.tbRow1 = tbRow1;
    this.tbRow2 = tbRow2;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription21 = tvDescription21;
    this.tvQuestionRedirection = tvQuestionRedirection;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessPostDischargeMealDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessPostDischargeMealDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below makes inflate return the layout's own root rather
    // than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wellness_post_discharge_meal_delivery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessPostDischargeMealDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id still holds the
    // first missing view's id for the code after the block to report.
    missingId: {
      id = R.id.ll_table;
      TableLayout llTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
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

      id = R.id.tv_description_1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription21 == null) {
        break missingId;
      }

      id = R.id.tv_question_redirection;
      TextView tvQuestionRedirection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionRedirection == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast only at this point, after
      // its children were found.
      return new FragmentWellnessPostDischargeMealDeliveryBinding((ConstraintLayout) rootView,
          llTable, tbRow1, tbRow2, tvDescription1, tvDescription2, tvDescription21,
          tvQuestionRedirection, tvSubTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. For example,
    // if the second row were absent, the message would end in id/tb_row1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
