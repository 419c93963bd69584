/*
 * Keeps direct references to ten child views of one inflated layout, among them a Material
 * TextInputLayout and TextInputEditText pair, a CheckBox and an AppCompatButton. The inflate
 * methods build the root and pass it on to bind. bind searches for each child by id and calls the
 * private constructor only once all ten are found, so a built instance has every field set. The
 * root must be a LinearLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class LayoutWellnessHnjhMomsMaternityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxMomConfirm;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondTvDescription;

  /**
   * This field and selectDateTextInputLayout are looked up separately in bind, so each id must
   * exist in the layout on its own.
   */
  @NonNull
  public final TextInputEditText selectDateMomsPregnancy;

  @NonNull
  public final TextInputLayout selectDateTextInputLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  private LayoutWellnessHnjhMomsMaternityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxMomConfirm, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView secondTitle,
      @NonNull TextView secondTvDescription, @NonNull TextInputEditText selectDateMomsPregnancy,
      @NonNull TextInputLayout selectDateTextInputLayout, @NonNull AppCompatButton submitButton,
      @NonNull TextView title, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.checkboxMomConfirm = checkboxMomConfirm;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.secondTitle = secondTitle;
    this.secondTvDescription = secondTvDescription;
    this.selectDateMomsPregnancy = selectDateMomsPregnancy;
    this.selectDateTextInputLayout = selectDateTextInputLayout;
    this.submitButton = submitButton;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessHnjhMomsMaternityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, without layout parameters
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessHnjhMomsMaternityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, since inflating with attach set would return the parent instead of the
    // root that bind needs. Attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_wellness_hnjh_moms_maternity, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessHnjhMomsMaternityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups go in this fixed order and stop at the first absent view, so only the earliest
    // missing id is reported. For example, if checkbox_mom_confirm through second_tv_description
    // are found but selectDateMomsPregnancy is absent, id holds R.id.selectDateMomsPregnancy on
    // leaving the block.
    missingId: {
      id = R.id.checkbox_mom_confirm;
      CheckBox checkboxMomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMomConfirm == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.second_tv_description;
      TextView secondTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondTvDescription == null) {
        break missingId;
      }

      id = R.id.selectDateMomsPregnancy;
      // Assignment to TextInputEditText applies a cast, so a view with this id of another class
      // throws ClassCastException here instead of counting as missing.
      TextInputEditText selectDateMomsPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (selectDateMomsPregnancy == null) {
        break missingId;
      }

      id = R.id.selectDateTextInputLayout;
      TextInputLayout selectDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; all ten lookups have succeeded once control gets here.
      return new LayoutWellnessHnjhMomsMaternityBinding((LinearLayout) rootView, checkboxMomConfirm,
          layoutDetail, layoutTitle, secondTitle, secondTvDescription, selectDateMomsPregnancy,
          selectDateTextInputLayout, submitButton, title, tvDescription);
    }
    // getResourceName yields a name of the form package:id/entry, so the example above produces a
    // message ending in id/selectDateMomsPregnancy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
