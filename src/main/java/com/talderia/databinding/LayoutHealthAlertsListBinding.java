/*
 * Exposes eight views of a ConstraintLayout-rooted layout as final fields; one of them,
 * mainLayout, is the root itself. Inflation always ends in bind. bind looks up the seven children
 * by id in a fixed order, aliases the root, and either returns a fully populated instance or
 * throws a NullPointerException with the name of the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutHealthAlertsListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGreenDot;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Set from the root view in bind, not from a lookup, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public static LayoutHealthAlertsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthAlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the later addView attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_health_alerts_list, parent, false);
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

  private LayoutHealthAlertsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull View divider, @NonNull ImageView imgGreenDot,
      @NonNull ImageView ivRightArrow, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout textLayout, @NonNull TextView tvName, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.card = card;
    this.divider = divider;
    this.imgGreenDot = imgGreenDot;
    this.ivRightArrow = ivRightArrow;
    this.mainLayout = mainLayout;
    this.textLayout = textLayout;
    this.tvName = tvName;
    this.tvSchedule = tvSchedule;
  }

  @NonNull
  public static LayoutHealthAlertsListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for. If card is found but divider is absent, the break
    // leaves id at R.id.divider and the message names divider.
    missingId: {
      id = R.id.card;
      // The search covers descendants of rootView only, which is why the root is aliased below
      // instead of found.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_green_dot;
      ImageView imgGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (imgGreenDot == null) {
        break missingId;
      }

      id = R.id.iv_rightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Aliases the root instead of searching for it; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object.
      return new LayoutHealthAlertsListBinding((ConstraintLayout) rootView, card, divider,
          imgGreenDot, ivRightArrow, mainLayout, textLayout, tvName, tvSchedule);
    }
    // getResourceName supplies the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
