/*
 * Holds typed references to the views of the fragment_additional_coverage layout, with its
 * ConstraintLayout root exposed through getRoot. Callers either use an inflate overload, which
 * inflates the layout and then hands the new root to bind, or pass an already-inflated root
 * straight to bind. bind resolves every required child by ID before the private constructor runs.
 * An instance therefore exists only when all seven child views were found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentAdditionalCoverageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of any other type fails with
   * ClassCastException, but only after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addAdditionalCoverage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvLastSubmissionDate;

  /**
   * Private, so instances come only from bind, which guarantees no argument is null.
   */
  private FragmentAdditionalCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addAdditionalCoverage, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView tvLastSubmissionDate) {
    this.rootView = rootView;
    this.addAdditionalCoverage = addAdditionalCoverage;
    this.clTop = clTop;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.title2 = title2;
    this.tvLastSubmissionDate = tvLastSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent;
    // parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_additional_coverage, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalCoverageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing ID; if
    // clTop is absent, id equals R.id.clTop and the message names it.
    missingId: {
      id = R.id.addAdditionalCoverage;
      AppCompatButton addAdditionalCoverage = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalCoverage == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_last_submission_date;
      TextView tvLastSubmissionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastSubmissionDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentAdditionalCoverageBinding((ConstraintLayout) rootView,
          addAdditionalCoverage, clTop, llTitle, recyclerView, title1, title2, tvLastSubmissionDate);
    }
    // Turns the integer ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
