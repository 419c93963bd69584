/*
 * Binds the pre-existing-conditions layout to typed fields under a ConstraintLayout root. The
 * fields are a search row (container, edit text and icon), a divider, two RecyclerViews and two
 * TextViews. inflate builds the tree from R.layout.fragment_pre_existing_conditions and hands it
 * to bind. bind looks each view up in a fixed order and calls the private constructor only after
 * all eight are found. The first missing view makes bind throw a NullPointerException carrying
 * that view's resource name.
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

public final class FragmentPreExistingConditionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearchPreConditions;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvAllergiesTag;

  @NonNull
  public final RecyclerView rvPreExistingConditions;

  @NonNull
  public final TextView tvSelectPreList;

  @NonNull
  public final TextView tvTitle;

  private FragmentPreExistingConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull View divider,
      @NonNull AppCompatEditText etSearchPreConditions, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView rvAllergiesTag, @NonNull RecyclerView rvPreExistingConditions,
      @NonNull TextView tvSelectPreList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.divider = divider;
    this.etSearchPreConditions = etSearchPreConditions;
    this.ivSearchIcon = ivSearchIcon;
    this.rvAllergiesTag = rvAllergiesTag;
    this.rvPreExistingConditions = rvPreExistingConditions;
    this.tvSelectPreList = tvSelectPreList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreExistingConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreExistingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching and is added below, so bind always gets
    // the layout's own root. A non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pre_existing_conditions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreExistingConditionsBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the error message after a break can name it.
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so this lookup can fail only by returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search_pre_conditions;
      // A view of another type under this id throws ClassCastException here instead of reaching
      // the NullPointerException below.
      AppCompatEditText etSearchPreConditions = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchPreConditions == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_allergies_tag;
      RecyclerView rvAllergiesTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllergiesTag == null) {
        break missingId;
      }

      id = R.id.rv_pre_existing_conditions;
      RecyclerView rvPreExistingConditions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPreExistingConditions == null) {
        break missingId;
      }

      id = R.id.tv_select_pre_list;
      TextView tvSelectPreList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPreList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView itself must be a ConstraintLayout
      // for this cast.
      return new FragmentPreExistingConditionsBinding((ConstraintLayout) rootView, clSearch,
          divider, etSearchPreConditions, ivSearchIcon, rvAllergiesTag, rvPreExistingConditions,
          tvSelectPreList, tvTitle);
    }
    // For example, if rv_allergies_tag is absent, the lookups stop there and the message ends with
    // package:id/rv_allergies_tag. The views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
