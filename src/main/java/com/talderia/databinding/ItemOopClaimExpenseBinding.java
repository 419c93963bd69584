/*
 * Binds R.layout.item_oop_claim_expense: a ConstraintLayout root, a nested ConstraintLayout, a
 * Guideline, a RecyclerView and several TextViews and a plain View, twelve children in all. The
 * two inflate methods inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind resolves each child by id in field declaration order and either constructs the
 * instance or throws naming the first missing id. Nothing here sets an adapter or layout manager
 * on the RecyclerView; the binding only hands out the reference.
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

/**
 * Final with a private constructor, so bind is the only path to an instance and every public field
 * is non-null.
 */
public final class ItemOopClaimExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, separate from rootView; getRoot returns the outer
   * layout, not this one.
   */
  @NonNull
  public final ConstraintLayout familyCardView;

  @NonNull
  public final Guideline guideline;

  /**
   * Only a reference to the list; the caller supplies its adapter and any layout manager.
   */
  @NonNull
  public final RecyclerView individualRecyclerView;

  @NonNull
  public final TextView textViewNetwork;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoInsuranceLabel;

  /**
   * Spelled tvCoPay with a capital P in this layout; ids are case-sensitive, so it does not match
   * a tvCopay id.
   */
  @NonNull
  public final TextView tvCoPay;

  @NonNull
  public final TextView tvCoPayLabel;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeductibleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View view;

  private ItemOopClaimExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout familyCardView, @NonNull Guideline guideline,
      @NonNull RecyclerView individualRecyclerView, @NonNull TextView textViewNetwork,
      @NonNull TextView tvCoInsurance, @NonNull TextView tvCoInsuranceLabel,
      @NonNull TextView tvCoPay, @NonNull TextView tvCoPayLabel, @NonNull TextView tvDeductible,
      @NonNull TextView tvDeductibleLabel, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.familyCardView = familyCardView;
    this.guideline = guideline;
    this.individualRecyclerView = individualRecyclerView;
    this.textViewNetwork = textViewNetwork;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoInsuranceLabel = tvCoInsuranceLabel;
    this.tvCoPay = tvCoPay;
    this.tvCoPayLabel = tvCoPayLabel;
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
  public static ItemOopClaimExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: LayoutInflater drops the root's layout attributes and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOopClaimExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oop_claim_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a missing child throws after the attach
    // has happened.
    return bind(root);
  }

  @NonNull
  public static ItemOopClaimExpenseBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id and the block is left.
    int id;
    missingId: {
      id = R.id.familyCardView;
      // The result is cast to ConstraintLayout at this assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      ConstraintLayout familyCardView = ViewBindings.findChildViewById(rootView, id);
      if (familyCardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.individualRecyclerView;
      // The assignment casts to RecyclerView, so a view with this id of another class throws
      // ClassCastException.
      RecyclerView individualRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (individualRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNetwork;
      TextView textViewNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetwork == null) {
        break missingId;
      }

      id = R.id.tvCoInsurance;
      TextView tvCoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsurance == null) {
        break missingId;
      }

      id = R.id.tvCoInsuranceLabel;
      TextView tvCoInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvCoPay;
      TextView tvCoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPay == null) {
        break missingId;
      }

      id = R.id.tvCoPayLabel;
      TextView tvCoPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPayLabel == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      TextView tvDeductible = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvDeductibleLabel;
      TextView tvDeductibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductibleLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given a child view.
      return new ItemOopClaimExpenseBinding((ConstraintLayout) rootView, familyCardView, guideline,
          individualRecyclerView, textViewNetwork, tvCoInsurance, tvCoInsuranceLabel, tvCoPay,
          tvCoPayLabel, tvDeductible, tvDeductibleLabel, tvTitle, view);
    }
    // For example, if tvTitle is the first lookup to fail, every earlier lookup has succeeded and
    // the message ends in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
