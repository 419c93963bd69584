/*
 * Binds a cost-lookup card layout to typed fields: three ConstraintLayouts including the root, a
 * LinearLayoutCompat button row, an ImageView and several TextViews. Inflating goes through bind,
 * which resolves each child by id in field order and stops at the first one that is absent. The
 * root is exposed twice, once through getRoot and once as the public mainLayout field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * As in the other view bindings, the constructor is private, so every instance has passed the
 * checks in bind.
 */
public final class LayoutCommonFindCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout cvVisionCostDetail;

  @NonNull
  public final TextView findCostTitle;

  @NonNull
  public final ImageView ivFindCostTitle;

  @NonNull
  public final LinearLayoutCompat llFindCostButton;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root here
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvCostDescription;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCostTitle2;

  @NonNull
  public final TextView tvFindCostTappingDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPoints;

  private LayoutCommonFindCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull ConstraintLayout cvVisionCostDetail,
      @NonNull TextView findCostTitle, @NonNull ImageView ivFindCostTitle,
      @NonNull LinearLayoutCompat llFindCostButton, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvCostDescription, @NonNull TextView tvCostTitle,
      @NonNull TextView tvCostTitle2, @NonNull TextView tvFindCostTappingDesc,
      @NonNull TextView tvLook, @NonNull TextView tvOrder, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.cvVisionCostDetail = cvVisionCostDetail;
    this.findCostTitle = findCostTitle;
    this.ivFindCostTitle = ivFindCostTitle;
    this.llFindCostButton = llFindCostButton;
    this.mainLayout = mainLayout;
    this.tvCostDescription = tvCostDescription;
    this.tvCostTitle = tvCostTitle;
    this.tvCostTitle2 = tvCostTitle2;
    this.tvFindCostTappingDesc = tvFindCostTappingDesc;
    this.tvLook = tvLook;
    this.tvOrder = tvOrder;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFindCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFindCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_find_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups cover eleven children. mainLayout is not looked up, so only those eleven ids can
   * appear in the missing-view message.
   */
  @NonNull
  public static LayoutCommonFindCostBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves the block with id naming that view. If
      // tvLook is absent, for instance, the message names tvLook.
      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.cvVisionCostDetail;
      ConstraintLayout cvVisionCostDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvVisionCostDetail == null) {
        break missingId;
      }

      id = R.id.findCostTitle;
      TextView findCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findCostTitle == null) {
        break missingId;
      }

      id = R.id.ivFindCostTitle;
      ImageView ivFindCostTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFindCostTitle == null) {
        break missingId;
      }

      id = R.id.llFindCostButton;
      // The button container must really be a LinearLayoutCompat; a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat llFindCostButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFindCostButton == null) {
        break missingId;
      }

      // The root is taken directly, since findChildViewById searches only below rootView and would
      // not return the root itself. No null check is needed, and id keeps its previous value here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Lookups resume after mainLayout with the TextViews, still in field order.
      id = R.id.tvCostDescription;
      TextView tvCostDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostDescription == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvCostTitle2;
      TextView tvCostTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle2 == null) {
        break missingId;
      }

      id = R.id.tvFindCostTappingDesc;
      TextView tvFindCostTappingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindCostTappingDesc == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // rootView is passed both as the binding root and, already cast, as mainLayout, so the two
      // fields always hold the same view.
      return new LayoutCommonFindCostBinding((ConstraintLayout) rootView, clMainLayout,
          cvVisionCostDetail, findCostTitle, ivFindCostTitle, llFindCostButton, mainLayout,
          tvCostDescription, tvCostTitle, tvCostTitle2, tvFindCostTappingDesc, tvLook, tvOrder,
          tvPoints);
    }
    // Only the first absent id is reported; views further down the list are not checked once one
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
