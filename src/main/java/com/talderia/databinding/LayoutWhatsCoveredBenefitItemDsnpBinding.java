/*
 * Keeps direct references to five child views of one inflated layout, including a CardView and a
 * TextView. Both inflate methods build the root and pass it to bind, which constructs an instance
 * only after finding every child. Each built instance therefore has all five fields set, and its
 * root is a ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutWhatsCoveredBenefitItemDsnpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final CardView cvBenefit;

  /**
   * Plain View type, so any view class with this id passes the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBenefitType;

  private LayoutWhatsCoveredBenefitItemDsnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull CardView cvBenefit, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull TextView tvBenefitType) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.cvBenefit = cvBenefit;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvBenefitType = tvBenefitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsCoveredBenefitItemDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsCoveredBenefitItemDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the call returns the layout's root rather than the parent. addView
    // below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_whats_covered_benefit_item_dsnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsCoveredBenefitItemDsnpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this order and stop at the first absent view. For example, with clItemView
    // and cvBenefit found but divider absent, id holds R.id.divider and the message ends in
    // id/divider.
    missingId: {
      id = R.id.clItemView;
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.cvBenefit;
      CardView cvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvBenefitType;
      TextView tvBenefitType = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitType == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new LayoutWhatsCoveredBenefitItemDsnpBinding((ConstraintLayout) rootView, clItemView,
          cvBenefit, divider, ivArrow, tvBenefitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
