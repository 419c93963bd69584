/*
 * Holds direct references to eight child views of one inflated layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, which finds every child by id and
 * only then calls the private constructor. Because bind throws first when any child is missing,
 * each instance has all eight fields set. The root must be a LinearLayout for the final cast.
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

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class LayoutWellnessDetailTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivPlayStore;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubDescription;

  private LayoutWellnessDetailTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView ivPlayStore,
      @NonNull ConstraintLayout layoutDetail, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llSubItem, @NonNull TextView title, @NonNull TextView tvDescription,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivPlayStore = ivPlayStore;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llSubItem = llSubItem;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessDetailTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and its own root layout
    // parameters are not applied from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessDetailTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because inflating with attach set returns the parent instead of
    // the layout's root, and bind needs that root. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.layout_wellness_detail_type_two, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessDetailTypeTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first view not found, so if several are
    // absent only the earliest is named. For example, with btn_action found and iv_play_store
    // absent, id still holds R.id.iv_play_store on leaving the block.
    missingId: {
      id = R.id.btn_action;
      // The declared type acts as a cast on assignment, so a view with this id but of another
      // class throws ClassCastException here instead of counting as missing.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_play_store;
      ImageView ivPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStore == null) {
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

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = ViewBindings.findChildViewById(rootView, id);
      if (llSubItem == null) {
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

      id = R.id.tv_sub_description;
      TextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      return new LayoutWellnessDetailTypeTwoBinding((LinearLayout) rootView, btnAction, ivPlayStore,
          layoutDetail, layoutTitle, llSubItem, title, tvDescription, tvSubDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
