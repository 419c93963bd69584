/*
 * Holds typed references to the views of the fragment_health_alert_pending_list layout. inflate
 * creates the layout and passes its root to bind. bind looks up the eight required children by ID
 * in a fixed order and throws at the first one it cannot find. The resulting binding exposes them
 * as public final fields along with getRoot.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentHealthAlertPendingListBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's root must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdvisories;

  @NonNull
  public final ConstraintLayout clCaughtUp;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView rvPendingItems;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPendingItems;

  @NonNull
  public final TextView tvPendingItemsForSingleItem;

  private FragmentHealthAlertPendingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvisories, @NonNull ConstraintLayout clCaughtUp,
      @NonNull ImageView imageView4, @NonNull RecyclerView rvPendingItems,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvPendingItems,
      @NonNull TextView tvPendingItemsForSingleItem) {
    this.rootView = rootView;
    this.clAdvisories = clAdvisories;
    this.clCaughtUp = clCaughtUp;
    this.imageView4 = imageView4;
    this.rvPendingItems = rvPendingItems;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvPendingItems = tvPendingItems;
    this.tvPendingItemsForSingleItem = tvPendingItemsForSingleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthAlertPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAlertPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, since attaching here would make
    // inflate return the parent rather than the layout root that bind expects. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_health_alert_pending_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAlertPendingListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the ID of the view that was not found.
    // Example: with the other views present but no rv_pendingItems, the block exits with id equal
    // to R.id.rv_pendingItems and the exception names that resource.
    missingId: {
      id = R.id.cl_advisories;
      ConstraintLayout clAdvisories = ViewBindings.findChildViewById(rootView, id);
      if (clAdvisories == null) {
        break missingId;
      }

      id = R.id.cl_caught_up;
      ConstraintLayout clCaughtUp = ViewBindings.findChildViewById(rootView, id);
      if (clCaughtUp == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rv_pendingItems;
      RecyclerView rvPendingItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingItems == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvPendingItems;
      TextView tvPendingItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingItems == null) {
        break missingId;
      }

      id = R.id.tvPendingItemsForSingleItem;
      TextView tvPendingItemsForSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingItemsForSingleItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentHealthAlertPendingListBinding((ConstraintLayout) rootView, clAdvisories,
          clCaughtUp, imageView4, rvPendingItems, textView3, textView4, tvPendingItems,
          tvPendingItemsForSingleItem);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
