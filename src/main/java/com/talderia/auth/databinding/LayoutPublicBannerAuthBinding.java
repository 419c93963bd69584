/*
 * Binds the layout_public_banner_auth layout to typed references for its dotLayout container and
 * its RecyclerView. inflate always inflates the layout detached and adds the root to the parent
 * itself when asked. It then hands the view to bind, which finds each child by ID in a fixed order
 * and throws on the first one that is absent.
 */
package com.talderia.auth.databinding;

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

import com.talderia.auth.R;

public final class LayoutPublicBannerAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat dotLayout;

  @NonNull
  public final RecyclerView featureSpecificBannerRecyclerView;

  private LayoutPublicBannerAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dotLayout,
      @NonNull RecyclerView featureSpecificBannerRecyclerView) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.featureSpecificBannerRecyclerView = featureSpecificBannerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicBannerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicBannerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // parent is still used to build the layout parameters.
    View root = inflater.inflate(R.layout.layout_public_banner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicBannerAuthBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break from the labelled block reports the first missing
    // one. For example, a missing dot_layout is named even if the RecyclerView is also absent.
    int id;
    missingId: {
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

      return new LayoutPublicBannerAuthBinding((ConstraintLayout) rootView, dotLayout,
          featureSpecificBannerRecyclerView);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
