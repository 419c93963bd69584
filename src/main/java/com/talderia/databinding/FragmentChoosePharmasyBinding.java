/*
 * Holds typed references to the views of the choose-pharmacy layout. The inflate overloads expand
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so instances only come from inflate or bind.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * A view binding for {@code fragment_choose_pharmasy.xml}.
 */
public final class FragmentChoosePharmasyBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etChoosePharmacy;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvChoosePharmacy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only place where the view lookups are checked before a binding
   * exists.
   */
  private FragmentChoosePharmasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull View divider,
      @NonNull AppCompatEditText etChoosePharmacy, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView rvChoosePharmacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.divider = divider;
    this.etChoosePharmacy = etChoosePharmacy;
    this.ivSearchIcon = ivSearchIcon;
    this.rvChoosePharmacy = rvChoosePharmacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePharmasyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and the layout parameters of the layout's root
    // element are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePharmasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. This way the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_choose_pharmasy, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePharmasyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw.
    missingId: {
      id = R.id.cl_search;
      // findChildViewById searches the descendants of rootView. A view of another type under this
      // id would make the cast throw ClassCastException.
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_choose_pharmacy;
      AppCompatEditText etChoosePharmacy = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_choose_pharmacy;
      RecyclerView rvChoosePharmacy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, because rootView is cast to it here.
      return new FragmentChoosePharmasyBinding((ConstraintLayout) rootView, clSearch, divider,
          etChoosePharmacy, ivSearchIcon, rvChoosePharmacy, tvTitle);
    }
    // Example: cl_search is found but divider is not, so id still holds R.id.divider and the
    // message names the divider resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
