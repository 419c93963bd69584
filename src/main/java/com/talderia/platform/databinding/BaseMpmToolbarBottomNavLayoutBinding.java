/*
 * Binds the views of the toolbar-and-bottom-navigation layout to typed fields, so callers can
 * reach them without looking them up themselves. There are two ways to get an instance. inflate
 * builds the layout and passes its root to bind, or bind can be called directly on a hierarchy
 * that already exists. bind looks up each required child by id and builds the binding only when
 * every one is found; otherwise it throws, naming the first id it could not find. Once built,
 * every field is final and points into the same hierarchy that getRoot returns.
 */
package com.talderia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talderia.platform.R;

public final class BaseMpmToolbarBottomNavLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseLayout;

  @NonNull
  public final AppBarLayout baseMpmAppBar;

  @NonNull
  public final BottomNavigationView baseMpmBottomNavContainer;

  /**
   * This field holds the same object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout baseMpmContentLayoutRoot;

  @NonNull
  public final ConstraintLayout baseMpmContentRoot;

  @NonNull
  public final CoordinatorLayout baseMpmCoordinatorRoot;

  @NonNull
  public final ConstraintLayout baseMpmLoadingContainer;

  @NonNull
  public final ProgressBar baseMpmLoadingIndicator;

  @NonNull
  public final Toolbar baseMpmToolbar;

  private BaseMpmToolbarBottomNavLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseLayout, @NonNull AppBarLayout baseMpmAppBar,
      @NonNull BottomNavigationView baseMpmBottomNavContainer,
      @NonNull ConstraintLayout baseMpmContentLayoutRoot,
      @NonNull ConstraintLayout baseMpmContentRoot, @NonNull CoordinatorLayout baseMpmCoordinatorRoot,
      @NonNull ConstraintLayout baseMpmLoadingContainer, @NonNull ProgressBar baseMpmLoadingIndicator,
      @NonNull Toolbar baseMpmToolbar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseMpmAppBar = baseMpmAppBar;
    this.baseMpmBottomNavContainer = baseMpmBottomNavContainer;
    this.baseMpmContentLayoutRoot = baseMpmContentLayoutRoot;
    this.baseMpmContentRoot = baseMpmContentRoot;
    this.baseMpmCoordinatorRoot = baseMpmCoordinatorRoot;
    this.baseMpmLoadingContainer = baseMpmLoadingContainer;
    this.baseMpmLoadingIndicator = baseMpmLoadingIndicator;
    this.baseMpmToolbar = baseMpmToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static BaseMpmToolbarBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMpmToolbarBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view. The addView below does the attaching, so in both cases bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.base_mpm_toolbar_bottom_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMpmToolbarBottomNavLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so on break id holds the first missing one.
    // The checks run in field order, so if several views are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.baseLayout;
      LinearLayoutCompat baseLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.baseMpmAppBar;
      AppBarLayout baseMpmAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmAppBar == null) {
        break missingId;
      }

      id = R.id.baseMpmBottomNavContainer;
      BottomNavigationView baseMpmBottomNavContainer = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmBottomNavContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-id error.
      ConstraintLayout baseMpmContentLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.baseMpmContentRoot;
      ConstraintLayout baseMpmContentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmContentRoot == null) {
        break missingId;
      }

      id = R.id.baseMpmCoordinatorRoot;
      CoordinatorLayout baseMpmCoordinatorRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmCoordinatorRoot == null) {
        break missingId;
      }

      id = R.id.baseMpmLoadingContainer;
      ConstraintLayout baseMpmLoadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmLoadingContainer == null) {
        break missingId;
      }

      id = R.id.baseMpmLoadingIndicator;
      ProgressBar baseMpmLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.baseMpmToolbar;
      Toolbar baseMpmToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (baseMpmToolbar == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups have succeeded, so no field of the
      // binding can be null.
      return new BaseMpmToolbarBottomNavLayoutBinding((ConstraintLayout) rootView, baseLayout,
          baseMpmAppBar, baseMpmBottomNavContainer, baseMpmContentLayoutRoot, baseMpmContentRoot,
          baseMpmCoordinatorRoot, baseMpmLoadingContainer, baseMpmLoadingIndicator, baseMpmToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
