/*
 * Gives typed access to the views of the fragment_benefits_by_evaluation layout, whose root must
 * be a ConstraintLayout. Control runs from either inflate overload into bind, which resolves the
 * ids one after another and calls the private constructor only once all of them have been found.
 * If a lookup returns null, bind instead throws a NullPointerException carrying that id's resource
 * name.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;
import com.talderia.utils.fastscroll.FastScrollerThumbView;
import com.talderia.utils.fastscroll.FastScrollerView;

/**
 * Binding for fragment_benefits_by_evaluation, including the fast-scroll views from
 * com.talderia.utils.fastscroll. All twelve fields are required, so a layout variant lacking any of
 * them cannot be bound.
 */
public final class FragmentBenefitsByEvaluationBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to ConstraintLayout, and callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView fabToTop;

  @NonNull
  public final FastScrollerThumbView fastScrollerThumbView;

  @NonNull
  public final FastScrollerView fastScrollerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final TextView searchResultCount;

  /**
   * Private so that instances come only from bind, after every argument has been resolved; it
   * stores the references without checking them.
   */
  private FragmentBenefitsByEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView description,
      @NonNull ImageView fabToTop, @NonNull FastScrollerThumbView fastScrollerThumbView,
      @NonNull FastScrollerView fastScrollerView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout noSearchLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout searchLinear,
      @NonNull TextView searchResult, @NonNull TextView searchResultCount) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.description = description;
    this.fabToTop = fabToTop;
    this.fastScrollerThumbView = fastScrollerThumbView;
    this.fastScrollerView = fastScrollerView;
    this.linearLayout = linearLayout;
    this.noSearchLayout = noSearchLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.searchLinear = searchLinear;
    this.searchResult = searchResult;
    this.searchResultCount = searchResultCount;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and no parent is
   * available for its layout params.
   */
  @NonNull
  public static FragmentBenefitsByEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsByEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attachToRoot stays false, and any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_benefits_by_evaluation, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent;
    // bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsByEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break lands after this block with id holding the failed lookup, and the block's own last
    // statement returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fabToTop;
      ImageView fabToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabToTop == null) {
        break missingId;
      }

      id = R.id.fastScrollerThumbView;
      // The fast-scroller types are enforced by the cast on assignment, so the layout must declare
      // views of these classes under these ids, not just any view.
      FastScrollerThumbView fastScrollerThumbView = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerThumbView == null) {
        break missingId;
      }

      id = R.id.fastScrollerView;
      FastScrollerView fastScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.noSearchLayout;
      LinearLayout noSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchLayout == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported: if recyclerView and searchResult
      // are both missing, the exception names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchLinear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.searchResult;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchResultCount;
      TextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a ConstraintLayout passes every lookup
      // and then fails here with ClassCastException.
      return new FragmentBenefitsByEvaluationBinding((ConstraintLayout) rootView, coordinator,
          description, fabToTop, fastScrollerThumbView, fastScrollerView, linearLayout,
          noSearchLayout, recyclerView, relativeLayout, searchLinear, searchResult,
          searchResultCount);
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads return either a full binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
