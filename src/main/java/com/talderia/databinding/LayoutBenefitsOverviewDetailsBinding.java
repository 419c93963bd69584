/*
 * Binds the benefits overview details layout, whose ConstraintLayout root holds a divider, a
 * RecyclerView and two text views, to final fields for direct access. The one-argument inflate
 * passes no parent and no attachment. The three-argument one inflates and then, if asked, adds the
 * view to parent. Both end in bind, which resolves the four children in order and throws
 * NullPointerException naming the first missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutBenefitsOverviewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView networkRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOther;

  private LayoutBenefitsOverviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView networkRecyclerView, @NonNull TextView title,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.divider = divider;
    this.networkRecyclerView = networkRecyclerView;
    this.title = title;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout params based on parent,
    // while the caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.layout_benefits_overview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsOverviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup. Control reaches the throw below only
    // through such a break, because the success path returns inside the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.networkRecyclerView;
      // If the view with this id is not a RecyclerView, the cast throws ClassCastException rather
      // than the missing-view error.
      RecyclerView networkRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (networkRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // All four children were found, so the result never holds null fields.
      return new LayoutBenefitsOverviewDetailsBinding((ConstraintLayout) rootView, divider,
          networkRecyclerView, title, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
