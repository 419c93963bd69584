/*
 * Gives typed access to the views of the fragment_expense_details_oop layout: a CardView, a
 * RecyclerView, a child ConstraintLayout and four TextViews, held in final fields set once by a
 * private constructor. inflate builds the tree from that layout and passes its root to bind; bind
 * can also be used on an existing tree. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The root is cast to ConstraintLayout
 * only after all children are found.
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

public final class FragmentExpenseDetailsOopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHeader;

  @NonNull
  public final TextView header;

  /**
   * A child found by id, separate from rootView even though both are ConstraintLayouts.
   */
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
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentExpenseDetailsOopBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached, and the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentExpenseDetailsOopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseDetailsOopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to build the root's layout params. It must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_expense_details_oop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseDetailsOopBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.cardViewHeader;
      // A found view of the wrong class throws ClassCastException here; only a missing view leads
      // to the NullPointerException after the block.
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

      // Casting the root only here means a root of the wrong type is detected only once every
      // child exists.
      return new FragmentExpenseDetailsOopBinding((ConstraintLayout) rootView, cardViewHeader,
          header, paginateLayout, rvExpensesClaim, textNext, textPageCount, textPrevious);
    }
    // Example: if only textPrevious is missing, the six earlier lookups succeed and the message
    // names R.id.textPrevious. If textNext and textPrevious are both missing, only textNext is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
