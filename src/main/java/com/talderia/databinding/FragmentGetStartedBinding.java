/*
 * Holds typed references to the views of the fragment_get_started layout. inflate creates the
 * layout through a LayoutInflater and hands its root to bind. bind looks up each required child by
 * ID and builds the binding only when every one is found; otherwise it throws, naming the missing
 * ID. Callers then read the public final fields and getRoot, which stay fixed for the binding's
 * life.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talderia.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException before this field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvAddChild;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvAddChild;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvchoose;

  @NonNull
  public final View view;

  private FragmentGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clProgress,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvAddChild,
      @NonNull NestedScrollView svList, @NonNull TextView tvAddChild,
      @NonNull TextView tvGetStarted, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull TextView tvchoose, @NonNull View view) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.clProgress = clProgress;
    this.progressIndicator = progressIndicator;
    this.rvAddChild = rvAddChild;
    this.svList = svList;
    this.tvAddChild = tvAddChild;
    this.tvGetStarted = tvGetStarted;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvchoose = tvchoose;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the layout root. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since the parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
    // first missing view. Lookups run in the order below and stop at the first null. Example: if
    // clDetails is found but clProgress is not, the block breaks with id equal to R.id.clProgress
    // and the error names that resource.
    missingId: {
      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvAddChild;
      RecyclerView rvAddChild = ViewBindings.findChildViewById(rootView, id);
      if (rvAddChild == null) {
        break missingId;
      }

      id = R.id.svList;
      NestedScrollView svList = ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      id = R.id.tvAddChild;
      TextView tvAddChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChild == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvchoose;
      TextView tvchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvchoose == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentGetStartedBinding((ConstraintLayout) rootView, clDetails, clProgress,
          progressIndicator, rvAddChild, svList, tvAddChild, tvGetStarted, tvProgress, tvStatus,
          tvchoose, view);
    }
    // Turns the numeric ID into its resource name for the message. The thrown NullPointerException
    // means the layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
