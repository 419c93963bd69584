/*
 * Binds a call-us layout whose root is a ConstraintLayout holding a list and an included toolbar,
 * and exposes them as non-null fields. Both inflate methods end in bind, which looks up the list,
 * wraps the toolbar include in its own binding, and throws on the first missing ID instead of
 * returning a partial object.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentCallUsHnzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerViewCallUs;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has null-checked.
   */
  private FragmentCallUsHnzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerViewCallUs,
      @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewCallUs = recyclerViewCallUs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsHnzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsHnzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not parent; parent must be
    // non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_call_us_hnzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsHnzhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // container is the root itself, taken before any lookup, so it needs no ID and cannot take
      // the failure exit; container and getRoot() return one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerViewCallUs;
      RecyclerView recyclerViewCallUs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCallUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the wrapping toolbar binding is kept, not the raw toolbar view.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentCallUsHnzhBinding((ConstraintLayout) rootView, container,
          recyclerViewCallUs, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
