/*
 * Wraps the inflated wellness detail layout, whose root is a LinearLayout, and exposes eleven
 * child views as final fields. Inflation and binding are split: each inflate overload inflates the
 * layout and hands the root to bind. bind resolves the children in a fixed order and stops at the
 * first one it cannot find. If any view is missing, no instance is created, so callers never see a
 * partially filled binding.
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

public final class LayoutWellnessDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView hnjhHealthManagerProgramText;

  @NonNull
  public final ImageButton icArrow;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private constructor; bind is the only caller, and it passes only views it has verified to be
   * non-null.
   */
  private LayoutWellnessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull TextView hnjhHealthManagerProgramText,
      @NonNull ImageButton icArrow, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llScore,
      @NonNull TextView title, @NonNull TextView tvDescription, @NonNull TextView tvScore,
      @NonNull TextView tvSubDescription, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.hnjhHealthManagerProgramText = hnjhHealthManagerProgramText;
    this.icArrow = icArrow;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llScore = llScore;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.tvSubDescription = tvSubDescription;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutWellnessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the manual addView below controls attachment. Passing
    // parent lets the inflater create matching layout params for the root; with attachToParent set
    // to true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_wellness_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Lookups run from btn_action through tv_sub_title, and only the first failure is reported.
    // For example, if both ll_score and tv_score are missing, the message names ll_score, and
    // tv_score is never searched for.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.hnjh_health_manager_program_text;
      // The lookup uses the id exactly as it stands; renaming it in the layout means changing this
      // reference and the field together.
      TextView hnjhHealthManagerProgramText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhHealthManagerProgramText == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      // Each cast assumes the view under this id has the declared widget type; a different type
      // throws a ClassCastException instead of the missing-view error.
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

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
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

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind must receive the root of this layout, not one
      // of its children.
      return new LayoutWellnessDetailBinding((LinearLayout) rootView, btnAction,
          hnjhHealthManagerProgramText, icArrow, layoutDetail, layoutTitle, llScore, title,
          tvDescription, tvScore, tvSubDescription, tvSubTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry string, giving a readable
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
