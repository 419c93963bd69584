/*
 * Binds the layout_oop_met_details view tree to typed references: its root ConstraintLayout plus
 * 18 public view fields, one of which, parentLayout, is the root again. The inflate overloads
 * inflate the layout and pass its root to bind, which finds the other 17 views by ID, throws at
 * the first one that is absent, and otherwise builds the instance through the private constructor.
 * A returned binding therefore has every field non-null, including inNetworkProgressBar, which
 * must be a CustomProgressBar.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talderia.R;
import com.talderia.ui.claims.out_of_pocket.oopprogressbar.CustomProgressBar;

public final class LayoutOopMetDetailsBinding implements ViewBinding {
  /**
   * Refers to the same object as parentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collapseLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout expandLayout;

  /**
   * A ConstraintLayout guideline is still a child view with an ID, so it is found and checked like
   * the others.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inNetwork;

  @NonNull
  public final TextView inNetworkMax;

  @NonNull
  public final CustomProgressBar inNetworkProgressBar;

  @NonNull
  public final TextView inNetworkRemaining;

  @NonNull
  public final TextView inNetworkSpent;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final TextView noPlanLabel;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolTipIcon;

  /**
   * Private so that only bind, after its null checks, can create instances; rootView and
   * parentLayout arrive as the same object.
   */
  private LayoutOopMetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapseLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView description, @NonNull LinearLayout expandLayout,
      @NonNull Guideline guideline1, @NonNull ImageView imageView, @NonNull TextView inNetwork,
      @NonNull TextView inNetworkMax, @NonNull CustomProgressBar inNetworkProgressBar,
      @NonNull TextView inNetworkRemaining, @NonNull TextView inNetworkSpent,
      @NonNull ImageView ivTooltip, @NonNull MaterialCardView materialCard,
      @NonNull TextView noPlanLabel, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull ImageView toolTipIcon) {
    this.rootView = rootView;
    this.collapseLayout = collapseLayout;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.expandLayout = expandLayout;
    this.guideline1 = guideline1;
    this.imageView = imageView;
    this.inNetwork = inNetwork;
    this.inNetworkMax = inNetworkMax;
    this.inNetworkProgressBar = inNetworkProgressBar;
    this.inNetworkRemaining = inNetworkRemaining;
    this.inNetworkSpent = inNetworkSpent;
    this.ivTooltip = ivTooltip;
    this.materialCard = materialCard;
    this.noPlanLabel = noPlanLabel;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolTipIcon = toolTipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOopMetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOopMetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root; the parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_oop_met_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first absent view is reported; if both description
   * and title are missing, the message names description.
   */
  @NonNull
  public static LayoutOopMetDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.collapseLayout;
      ConstraintLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inNetwork;
      TextView inNetwork = ViewBindings.findChildViewById(rootView, id);
      if (inNetwork == null) {
        break missingId;
      }

      id = R.id.inNetworkMax;
      TextView inNetworkMax = ViewBindings.findChildViewById(rootView, id);
      if (inNetworkMax == null) {
        break missingId;
      }

      id = R.id.inNetworkProgressBar;
      // A view with this ID that is not a CustomProgressBar fails on this assignment with
      // ClassCastException rather than returning null.
      CustomProgressBar inNetworkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inNetworkProgressBar == null) {
        break missingId;
      }

      id = R.id.inNetworkRemaining;
      TextView inNetworkRemaining = ViewBindings.findChildViewById(rootView, id);
      if (inNetworkRemaining == null) {
        break missingId;
      }

      id = R.id.inNetworkSpent;
      TextView inNetworkSpent = ViewBindings.findChildViewById(rootView, id);
      if (inNetworkSpent == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.materialCard;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.noPlanLabel;
      TextView noPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPlanLabel == null) {
        break missingId;
      }

      // The root is not among its own children, so it is taken by cast instead of being looked up;
      // a root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining IDs are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolTipIcon;
      ImageView toolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolTipIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentLayout.
      return new LayoutOopMetDetailsBinding((ConstraintLayout) rootView, collapseLayout,
          constraintLayout, description, expandLayout, guideline1, imageView, inNetwork,
          inNetworkMax, inNetworkProgressBar, inNetworkRemaining, inNetworkSpent, ivTooltip,
          materialCard, noPlanLabel, parentLayout, recyclerView, title, toolTipIcon);
    }
    // Only reached after a break, so id holds the failing ID; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
