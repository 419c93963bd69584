/*
 * Turns the fragment_toolbar_id_card layout into a typed holder of its views. inflate builds the
 * tree from that resource and passes the root to bind. bind looks up six required children by id
 * and hands them, with the root, to the private constructor. Callers can also call bind on a tree
 * they already have. Every field is final and set once, so a binding keeps the same view
 * references for its whole life.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentToolbarIdCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMenu;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarCoverageFilter;

  @NonNull
  public final ImageView toolbarMenuOption;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind, after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private FragmentToolbarIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutMenu, @NonNull CardView toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarCoverageFilter,
      @NonNull ImageView toolbarMenuOption, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayoutMenu = frameLayoutMenu;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarCoverageFilter = toolbarCoverageFilter;
    this.toolbarMenuOption = toolbarMenuOption;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true the inflater would return the
    // parent instead of the layout root, and bind needs the root; passing the parent still lets
    // its layout params be applied.
    View root = inflater.inflate(R.layout.fragment_toolbar_id_card, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarIdCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; reaching the return means all six were present.
    missingId: {
      id = R.id.frameLayoutMenu;
      FrameLayout frameLayoutMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_coverage_filter;
      ImageView toolbarCoverageFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoverageFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_option;
      ImageView toolbarMenuOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuOption == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentToolbarIdCardBinding((ConstraintLayout) rootView, frameLayoutMenu, toolbar,
          toolbarBack, toolbarCoverageFilter, toolbarMenuOption, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
