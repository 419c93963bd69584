/*
 * Gives typed access to a card layout holding a find-care button and a description text. inflate
 * builds the layout unattached, optionally adds it to the parent, and passes it to bind. bind
 * checks both child views and returns a binding whose root is the card.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class FindCareCommonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnFindCare;

  @NonNull
  public final TextView tvDescription;

  private FindCareCommonViewBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnFindCare, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnFindCare = btnFindCare;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCareCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCareCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the view by hand when asked. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.find_care_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCareCommonViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports the missing view's name.
    int id;
    missingId: {
      id = R.id.btnFindCare;
      MaterialButton btnFindCare = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCare == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast expects the given view to be the layout's card root. Any other view type throws
      // ClassCastException here, after both children were found.
      return new FindCareCommonViewBinding((CardView) rootView, btnFindCare, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
