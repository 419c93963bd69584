/*
 * Wraps the limited personal representative layout so callers get its views as typed fields
 * instead of looking them up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the card, the inner container and the description text under that root and
 * builds the holder, or throws if any of them is absent. The fields are set once in the private
 * constructor and never change afterwards.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Instances come only from bind, because the constructor is private and nothing else in the class
 * calls it.
 */
public final class FragmentLimitedPersonalRepresentativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvDescription;

  private FragmentLimitedPersonalRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainContainer = mainContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitedPersonalRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitedPersonalRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while adding the view by hand below; with attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_limited_personal_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitedPersonalRepresentativeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if cardView is found but mainContainer is not, id still holds
    // R.id.mainContainer and the message names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentLimitedPersonalRepresentativeBinding((ConstraintLayout) rootView, cardView,
          mainContainer, tvDescription);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
