/*
 * Wraps the type-four wellness detail layout and exposes fifteen child views beneath a
 * LinearLayout root. This is the largest set of required views among these wrappers. The inflate
 * overloads only produce the root view, and bind does the actual work: it looks up every child by
 * id in a fixed order. If all are present, bind passes them to the private constructor. Otherwise
 * it reports the first absent id through a NullPointerException that carries the view's resource
 * name.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class LayoutWellnessDetailTypeFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ImageButton icArrow;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftToPhone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRightToPhone;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * Private constructor; bind supplies all sixteen views after checking each child, so no field
   * can be null.
   */
  private LayoutWellnessDetailTypeFourBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ConstraintLayout clNumber,
      @NonNull ImageButton icArrow, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llSignup,
      @NonNull TextView optionText, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull TextView title, @NonNull TextView tvDescription, @NonNull TextView tvLeftToPhone,
      @NonNull TextView tvNumber, @NonNull TextView tvRightToPhone, @NonNull TextView tvSignup,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clNumber = clNumber;
    this.icArrow = icArrow;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llSignup = llSignup;
    this.optionText = optionText;
    this.parentConstraintLayout = parentConstraintLayout;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvLeftToPhone = tvLeftToPhone;
    this.tvNumber = tvNumber;
    this.tvRightToPhone = tvRightToPhone;
    this.tvSignup = tvSignup;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding contract's return type to LinearLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static LayoutWellnessDetailTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is built without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessDetailTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and handled by the addView below. This lets the inflater use parent
    // for the root's layout params without attaching it, and attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_wellness_detail_type_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failure in bind can leave an already
    // attached root inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessDetailTypeFourBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Fifteen lookups run in the order listed, and the first missing one ends the block. For
    // example, if option_text and tv_signup are both missing, only option_text is reported,
    // because the later lookups never run.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_number;
      ConstraintLayout clNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageButton icArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      // The id here is camel-cased while most others use underscores; the lookup must match the id
      // exactly as the layout declares it.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_left_to_phone;
      TextView tvLeftToPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToPhone == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The lookup uses tv_Right_to_phone exactly as spelled, while the field is tvRightToPhone. A
      // change to the id in the layout must be mirrored here.
      id = R.id.tv_Right_to_phone;
      TextView tvRightToPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightToPhone == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // The root cast assumes bind received this layout's LinearLayout root; any other view type
      // throws a ClassCastException.
      return new LayoutWellnessDetailTypeFourBinding((LinearLayout) rootView, btnAction, clNumber,
          icArrow, layoutDetail, layoutTitle, llSignup, optionText, parentConstraintLayout, title,
          tvDescription, tvLeftToPhone, tvNumber, tvRightToPhone, tvSignup, tvSubDescription);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that was not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
