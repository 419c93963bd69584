/*
 * Gives typed access to a banner layout made of a recycler list and a dot row. Both inflate
 * overloads load layout_feature_specific_banner and hand the root to bind. bind casts the root
 * itself to serve as bannerLayoutRoot, then finds dot_layout and featureSpecificBannerRecyclerView
 * by id. Binding fails with a NullPointerException naming the first of those two that is missing.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutFeatureSpecificBannerBinding implements ViewBinding {
  /**
   * Same object as bannerLayoutRoot once bind has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLayoutRoot;

  @NonNull
  public final LinearLayoutCompat dotLayout;

  @NonNull
  public final RecyclerView featureSpecificBannerRecyclerView;

  private LayoutFeatureSpecificBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayoutRoot, @NonNull LinearLayoutCompat dotLayout,
      @NonNull RecyclerView featureSpecificBannerRecyclerView) {
    this.rootView = rootView;
    this.bannerLayoutRoot = bannerLayoutRoot;
    this.dotLayout = dotLayout;
    this.featureSpecificBannerRecyclerView = featureSpecificBannerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureSpecificBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureSpecificBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the banner root; attaching, when asked for, happens just
    // after.
    View root = inflater.inflate(R.layout.layout_feature_specific_banner, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureSpecificBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A ClassCastException follows if the layout's root is not a ConstraintLayout; no lookup can
      // fail here.
      ConstraintLayout bannerLayoutRoot = (ConstraintLayout) rootView;

      // Checked first, so if both children are absent the error names dot_layout.
      id = R.id.dot_layout;
      LinearLayoutCompat dotLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.featureSpecificBannerRecyclerView;
      RecyclerView featureSpecificBannerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featureSpecificBannerRecyclerView == null) {
        break missingId;
      }

      return new LayoutFeatureSpecificBannerBinding((ConstraintLayout) rootView, bannerLayoutRoot,
          dotLayout, featureSpecificBannerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
