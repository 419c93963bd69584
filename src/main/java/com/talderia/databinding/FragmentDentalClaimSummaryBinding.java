/*
 * Inflates a layout and looks up seven required children into final fields: a CardView, four
 * TextViews, a second ConstraintLayout and a RecyclerView. Both inflate overloads end in bind,
 * which checks the ids in field order and throws, naming the first one absent. Otherwise it
 * returns a holder whose getRoot is the inflated ConstraintLayout and whose fields are never
 * reassigned.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentDentalClaimSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout paginateLayout;

  @NonNull
  public final RecyclerView rvExpensesClaim;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPageCount;

  @NonNull
  public final TextView textPrevious;

  /**
   * Reached only from bind once all seven lookups have succeeded, so none of the public fields is
   * null.
   */
  private FragmentDentalClaimSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHeader, @NonNull TextView header,
      @NonNull ConstraintLayout paginateLayout, @NonNull RecyclerView rvExpensesClaim,
      @NonNull TextView textNext, @NonNull TextView textPageCount,
      @NonNull TextView textPrevious) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.header = header;
    this.paginateLayout = paginateLayout;
    this.rvExpensesClaim = rvExpensesClaim;
    this.textNext = textNext;
    this.textPageCount = textPageCount;
    this.textPrevious = textPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDentalClaimSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDentalClaimSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Attaching is done separately
    // by addView, and bind always receives the same root.
    View root = inflater.inflate(R.layout.fragment_dental_claim_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDentalClaimSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in declaration order. For example, if rvExpensesClaim is absent, the
      // card, header and paginateLayout are found first, textNext onward is never looked up, and
      // the message names rvExpensesClaim.
      id = R.id.cardViewHeader;
      CardView cardViewHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.paginateLayout;
      ConstraintLayout paginateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paginateLayout == null) {
        break missingId;
      }

      id = R.id.rvExpensesClaim;
      // The cast assumes the view carrying this id is a RecyclerView. A view of another class
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvExpensesClaim = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpensesClaim == null) {
        break missingId;
      }

      id = R.id.textNext;
      TextView textNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.textPageCount;
      TextView textPageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPageCount == null) {
        break missingId;
      }

      id = R.id.textPrevious;
      TextView textPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrevious == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout; its own id is not among those checked.
      return new FragmentDentalClaimSummaryBinding((ConstraintLayout) rootView, cardViewHeader,
          header, paginateLayout, rvExpensesClaim, textNext, textPageCount, textPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the id left by the break into its resource name, for example one ending in
    // id/textPageCount when that is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
