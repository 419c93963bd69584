/*
 * View binding for fragment_legal_personal_representative, with a ConstraintLayout root, a
 * CardView, an inner ConstraintLayout and a TextView. inflate creates the root without attaching,
 * adds it to a parent on request, then calls bind. bind resolves the three children in order and,
 * at the first missing one, throws a NullPointerException carrying that id's resource name.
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

public final class FragmentLegalPersonalRepresentativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvDescription;

  private FragmentLegalPersonalRepresentativeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLegalPersonalRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalPersonalRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the new root, which is what bind takes.
    View root = inflater.inflate(R.layout.fragment_legal_personal_representative, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalPersonalRepresentativeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each missing child breaks out with id naming it. For example, if tvDescription is absent,
    // cardView and mainContainer are found first, and then the block is left with id set to
    // R.id.tvDescription.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      // mainContainer is a looked-up child, not the root itself. A view with this id of another
      // type makes the cast throw ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout for this cast to succeed.
      return new FragmentLegalPersonalRepresentativeBinding((ConstraintLayout) rootView, cardView,
          mainContainer, tvDescription);
    }
    // Only reached on a break, so id always holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
