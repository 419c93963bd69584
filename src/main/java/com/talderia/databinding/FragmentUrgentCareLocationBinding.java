/*
 * Holds typed references to the views of the fragment_urgent_care_location layout under a
 * ConstraintLayout root: a card, two image views, a search view, a recycler view, an edit text and
 * a text view. Both inflate overloads end in bind. bind resolves each required id under the root,
 * then either returns an instance with every field filled or throws, so a caller never gets a
 * partly bound object. An instance does not change once it is built.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentUrgentCareLocationBinding implements ViewBinding {
  /**
   * The layout root itself, reachable only through getRoot. bind casts it to ConstraintLayout, so
   * a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final SearchView idSearchView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSearchPlaces;

  @NonNull
  public final EditText searchPlacesText;

  @NonNull
  public final TextView textYourLocaton;

  private FragmentUrgentCareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCurrentLocation, @NonNull ImageView iconLocation,
      @NonNull SearchView idSearchView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSearchPlaces, @NonNull EditText searchPlacesText,
      @NonNull TextView textYourLocaton) {
    this.rootView = rootView;
    this.cvCurrentLocation = cvCurrentLocation;
    this.iconLocation = iconLocation;
    this.idSearchView = idSearchView;
    this.ivArrow = ivArrow;
    this.rvSearchPlaces = rvSearchPlaces;
    this.searchPlacesText = searchPlacesText;
    this.textYourLocaton = textYourLocaton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgentCareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgentCareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes LayoutInflater return the layout's own root instead of
    // parent, and bind needs that root. parent still supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urgent_care_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgentCareLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.idSearchView;
      SearchView idSearchView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSearchPlaces;
      RecyclerView rvSearchPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPlaces == null) {
        break missingId;
      }

      id = R.id.searchPlacesText;
      EditText searchPlacesText = ViewBindings.findChildViewById(rootView, id);
      if (searchPlacesText == null) {
        break missingId;
      }

      id = R.id.text_yourLocaton;
      TextView textYourLocaton = ViewBindings.findChildViewById(rootView, id);
      if (textYourLocaton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentUrgentCareLocationBinding((ConstraintLayout) rootView, cvCurrentLocation,
          iconLocation, idSearchView, ivArrow, rvSearchPlaces, searchPlacesText, textYourLocaton);
    }
    // id still holds the lookup that failed. For example, with icon_location absent it is
    // R.id.icon_location, and getResourceName turns it into a package:type/entry name such as
    // com.talderia:id/icon_location for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
