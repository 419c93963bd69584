/*
 * Backs the fragment_dental_expense layout by pairing its inflated view tree with typed references
 * to nine child views. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then pass the root to bind. Bind looks up each child in a fixed order
 * and throws as soon as one is absent. After that it stores the root, cast to ConstraintLayout,
 * together with the children. The fields are final and never null once construction completes.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentDentalExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDentalAnnualMax;

  @NonNull
  public final ConstraintLayout clDentalDeductible;

  @NonNull
  public final ConstraintLayout clMainCard;

  @NonNull
  public final ConstraintLayout clOrthodontics;

  @NonNull
  public final TextView textDentalDeductible;

  @NonNull
  public final TextView textDentalExpense;

  @NonNull
  public final TextView textOrthodontics;

  /**
   * This field and viewDivider1 are plain Views that bind does not cast, so any widget class
   * carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the
   * constructor call at the end of bind.
   */
  private FragmentDentalExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDentalAnnualMax,
      @NonNull ConstraintLayout clDentalDeductible, @NonNull ConstraintLayout clMainCard,
      @NonNull ConstraintLayout clOrthodontics, @NonNull TextView textDentalDeductible,
      @NonNull TextView textDentalExpense, @NonNull TextView textOrthodontics,
      @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.clDentalAnnualMax = clDentalAnnualMax;
    this.clDentalDeductible = clDentalDeductible;
    this.clMainCard = clMainCard;
    this.clOrthodontics = clOrthodontics;
    this.textDentalDeductible = textDentalDeductible;
    this.textDentalExpense = textDentalExpense;
    this.textOrthodontics = textOrthodontics;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDentalExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDentalExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dental_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDentalExpenseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // skipping the return statement.
    missingId: {
      id = R.id.clDentalAnnualMax;
      // The cast throws ClassCastException if the layout gives this id to a view of another class.
      ConstraintLayout clDentalAnnualMax = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDentalAnnualMax == null) {
        break missingId;
      }

      id = R.id.clDentalDeductible;
      ConstraintLayout clDentalDeductible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDentalDeductible == null) {
        break missingId;
      }

      id = R.id.clMainCard;
      ConstraintLayout clMainCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainCard == null) {
        break missingId;
      }

      id = R.id.clOrthodontics;
      ConstraintLayout clOrthodontics = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrthodontics == null) {
        break missingId;
      }

      // The order of these checks decides which view is named when several are missing. If both
      // clMainCard and textOrthodontics are absent, only clMainCard is reported.
      id = R.id.textDentalDeductible;
      TextView textDentalDeductible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDentalDeductible == null) {
        break missingId;
      }

      id = R.id.textDentalExpense;
      TextView textDentalExpense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDentalExpense == null) {
        break missingId;
      }

      id = R.id.textOrthodontics;
      TextView textOrthodontics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOrthodontics == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException unless the layout's top
      // element is a ConstraintLayout.
      return new FragmentDentalExpenseBinding((ConstraintLayout) rootView, clDentalAnnualMax,
          clDentalDeductible, clMainCard, clOrthodontics, textDentalDeductible, textDentalExpense,
          textOrthodontics, viewDivider, viewDivider1);
    }
    // The message names the first missing view by its full resource name, such as one ending in
    // "id/viewDivider1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
