/*
 * Wraps an expense item layout in an object with typed fields for eight children, including a
 * RecyclerView and a nested ConstraintLayout, so callers can fill them without repeated lookups.
 * Both inflate overloads end in bind, which can also wrap a root that already exists. bind either
 * returns a fully populated instance or throws, so no field is ever null. The ids guideline,
 * tvDeductible, tvDeductibleLabel, tvTitle and view also appear in other item layouts, but each
 * lookup searches only under the given root, so they do not collide.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class ItemDentalExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as a ConstraintLayout, so the layout must use that class for this id or
   * the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout familyCardView;

  @NonNull
  public final Guideline guideline;

  /**
   * Only the view reference is bound here. Nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView individualRecyclerView;

  @NonNull
  public final TextView textViewNetwork;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeductibleLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemDentalExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout familyCardView, @NonNull Guideline guideline,
      @NonNull RecyclerView individualRecyclerView, @NonNull TextView textViewNetwork,
      @NonNull TextView tvDeductible, @NonNull TextView tvDeductibleLabel,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.familyCardView = familyCardView;
    this.guideline = guideline;
    this.individualRecyclerView = individualRecyclerView;
    this.textViewNetwork = textViewNetwork;
    this.tvDeductible = tvDeductible;
    this.tvDeductibleLabel = tvDeductibleLabel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDentalExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false), so the new root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDentalExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dental_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDentalExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from familyCardView down to view and stop at the first null. The thrown message
    // names that one id even if later ones are missing too.
    missingId: {
      id = R.id.familyCardView;
      ConstraintLayout familyCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (familyCardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.individualRecyclerView;
      RecyclerView individualRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (individualRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNetwork;
      TextView textViewNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNetwork == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      TextView tvDeductible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvDeductibleLabel;
      TextView tvDeductibleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductibleLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemDentalExpenseBinding((ConstraintLayout) rootView, familyCardView, guideline,
          individualRecyclerView, textViewNetwork, tvDeductible, tvDeductibleLabel, tvTitle, view);
    }
    // This line is reached only by a break out of the block above, and id then holds the failed
    // lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
