/*
 * Wraps a member claim item layout in an object with typed fields for eleven children: a CardView,
 * three nested ConstraintLayouts, two ImageViews, three TextViews, a Guideline and a plain View.
 * inflate builds the tree from R.layout.item_dental_member_claim and then calls bind. bind is the
 * only place that checks the children, and it passes them to the private constructor once all are
 * found. Each instance holds references only, with no state of its own beyond them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class ItemDentalMemberClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClaim;

  /**
   * clClaim, clTitle and layoutExpenseMessage are all cast to ConstraintLayout in bind, so
   * changing any of them to another layout class in the XML breaks the cast.
   */
  @NonNull
  public final ConstraintLayout clClaim;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutExpenseMessage;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeductibleLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The parameters arrive in the same order bind looks them up, and each one has already passed
   * its null check.
   */
  private ItemDentalMemberClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardClaim, @NonNull ConstraintLayout clClaim,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layoutExpenseMessage,
      @NonNull TextView tvDeductible, @NonNull TextView tvDeductibleLabel,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardClaim = cardClaim;
    this.clClaim = clClaim;
    this.clTitle = clTitle;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.layoutExpenseMessage = layoutExpenseMessage;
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
  public static ItemDentalMemberClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent and no attach, so attributes on the root that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDentalMemberClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. The explicit
    // addView below then does the attach, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dental_member_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDentalMemberClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break leaves this block with id set to the lookup that failed. If ivInfo is missing, for
    // example, cardClaim through ivArrow have already been found, the block exits at ivInfo, and
    // the message names ivInfo even if later views are also absent.
    missingId: {
      id = R.id.cardClaim;
      CardView cardClaim = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardClaim == null) {
        break missingId;
      }

      id = R.id.clClaim;
      ConstraintLayout clClaim = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClaim == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutExpenseMessage;
      ConstraintLayout layoutExpenseMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpenseMessage == null) {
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

      // The root cast happens only after all eleven lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemDentalMemberClaimBinding((ConstraintLayout) rootView, cardClaim, clClaim,
          clTitle, guideline, ivArrow, ivInfo, layoutExpenseMessage, tvDeductible,
          tvDeductibleLabel, tvTitle, view);
    }
    // getResourceName converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
