/*
 * Binds the fragment_dsnp_whats_covered layout: an app bar, a search bar in two containers, a
 * results list and two included sub-layouts. bind looks up eleven children in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names its id. Each include
 * is handed to its own binding class as soon as it is found. inflate creates the tree and
 * delegates to bind, and the private constructor only stores what bind collected.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;

public final class FragmentDsnpWhatsCoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout clSearchBarDefault;

  @NonNull
  public final EditText etSearchBenefits;

  @NonNull
  public final ImageButton ibCancel;

  /**
   * A nested binding for the included error layout rather than a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutDsnpMedicalPoliciesErrorBinding includeAPIError;

  @NonNull
  public final LayoutDsnpWhatsCoveredNoResultFoundBinding includeNoResultFound;

  @NonNull
  public final RecyclerView rvBenefitsList;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View viewSearchOutline;

  private FragmentDsnpWhatsCoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSearchBar,
      @NonNull ConstraintLayout clSearchBarDefault, @NonNull EditText etSearchBenefits,
      @NonNull ImageButton ibCancel, @NonNull LayoutDsnpMedicalPoliciesErrorBinding includeAPIError,
      @NonNull LayoutDsnpWhatsCoveredNoResultFoundBinding includeNoResultFound,
      @NonNull RecyclerView rvBenefitsList, @NonNull TextView searchTextView,
      @NonNull MaterialToolbar topAppBar, @NonNull View viewSearchOutline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSearchBar = clSearchBar;
    this.clSearchBarDefault = clSearchBarDefault;
    this.etSearchBenefits = etSearchBenefits;
    this.ibCancel = ibCancel;
    this.includeAPIError = includeAPIError;
    this.includeNoResultFound = includeNoResultFound;
    this.rvBenefitsList = rvBenefitsList;
    this.searchTextView = searchTextView;
    this.topAppBar = topAppBar;
    this.viewSearchOutline = viewSearchOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if asked. addView needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.fragment_dsnp_whats_covered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // On any break, id still holds the lookup that failed, which is what the message after the
    // block reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout clSearchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.clSearchBarDefault;
      ConstraintLayout clSearchBarDefault = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchBarDefault == null) {
        break missingId;
      }

      id = R.id.etSearchBenefits;
      EditText etSearchBenefits = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchBenefits == null) {
        break missingId;
      }

      id = R.id.ibCancel;
      ImageButton ibCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.includeAPIError;
      // An include is found as a plain View by the id set on the include, then wrapped by its own
      // binding class.
      View includeAPIError = ViewBindings.findChildViewById(rootView, id);
      if (includeAPIError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it would surface
      // here before later ids are checked.
      LayoutDsnpMedicalPoliciesErrorBinding binding_includeAPIError = LayoutDsnpMedicalPoliciesErrorBinding.bind(includeAPIError);

      id = R.id.includeNoResultFound;
      View includeNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (includeNoResultFound == null) {
        break missingId;
      }
      // Same two steps as the error include: locate the included root, then let its binding class
      // resolve the children.
      LayoutDsnpWhatsCoveredNoResultFoundBinding binding_includeNoResultFound = LayoutDsnpWhatsCoveredNoResultFoundBinding.bind(includeNoResultFound);

      id = R.id.rvBenefitsList;
      RecyclerView rvBenefitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitsList == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewSearchOutline;
      // No cast is needed, because the outline is held only as a View.
      View viewSearchOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchOutline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The nested bindings, not their root views, are passed
      // on.
      return new FragmentDsnpWhatsCoveredBinding((ConstraintLayout) rootView, appBarLayout,
          clSearchBar, clSearchBarDefault, etSearchBenefits, ibCancel, binding_includeAPIError,
          binding_includeNoResultFound, rvBenefitsList, searchTextView, topAppBar, viewSearchOutline);
    }
    // Reached only through a break. For example, an absent rvBenefitsList makes the message end in
    // id/rvBenefitsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
