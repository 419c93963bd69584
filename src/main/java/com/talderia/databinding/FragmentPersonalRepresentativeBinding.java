/*
 * Binds the personal representative layout by direct view lookup. inflate creates the root from
 * R.layout.fragment_personal_representative, and bind finds the add button, card, container and
 * description under it. bind either returns an instance with every field set or throws, naming the
 * first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * A view binding class for the FragmentPersonalRepresentativeBinding layout.
 */
public final class FragmentPersonalRepresentativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPR;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvDescription;

  private FragmentPersonalRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPR, @NonNull CardView cardView,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnAddPR = btnAddPR;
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
  public static FragmentPersonalRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The view is added by addView afterward
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRepresentativeBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup and the labelled block is left at the first null, so after the
    // block id still names the missing view. For example, a layout without tvDescription fails
    // with that id's resource name after the first three lookups succeed.
    missingId: {
      id = R.id.btnAddPR;
      MaterialButton btnAddPR = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPR == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top-level view has to be one, or a
      // ClassCastException follows.
      return new FragmentPersonalRepresentativeBinding((ConstraintLayout) rootView, btnAddPR,
          cardView, mainContainer, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
