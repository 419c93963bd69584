/*
 * Keeps final references to six children of a ConstraintLayout root: a plain View, two image
 * views, a LinearLayout and two text views. The inflate overloads produce the view tree and call
 * bind. bind finds each child by id and constructs the holder only when all six exist; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutHealthAlertPendingItemsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSelectedItems;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvVaccinated;

  @NonNull
  public static LayoutHealthAlertPendingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding the root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthAlertPendingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, if requested, is done by addView afterwards, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_health_alert_pending_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutHealthAlertPendingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivRightArrow, @NonNull ImageView ivSelectedItems,
      @NonNull LinearLayout textLayout, @NonNull TextView tvSchedule,
      @NonNull TextView tvVaccinated) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRightArrow = ivRightArrow;
    this.ivSelectedItems = ivSelectedItems;
    this.textLayout = textLayout;
    this.tvSchedule = tvSchedule;
    this.tvVaccinated = tvVaccinated;
  }

  @NonNull
  public static LayoutHealthAlertPendingItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the fall-through below can report it. A missing
    // tv_schedule, with the four earlier views present, yields a message naming tv_schedule.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's children, not rootView itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_rightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_selectedItems;
      ImageView ivSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedItems == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_vaccinated;
      TextView tvVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinated == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new LayoutHealthAlertPendingItemsBinding((ConstraintLayout) rootView, divider,
          ivRightArrow, ivSelectedItems, textLayout, tvSchedule, tvVaccinated);
    }
    // getResourceName gives the package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
