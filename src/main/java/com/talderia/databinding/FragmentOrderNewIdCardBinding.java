/*
 * Wraps the order-new-ID-card screen, whose three parts are themselves bound layouts: a
 * confirmation section, a success section and a toolbar. bind finds each part's root view by ID
 * under the screen root and passes it to that part's own bind. Callers then reach inner views
 * through fields such as toolbarLayout instead of searching. Lookups run in a fixed order and stop
 * at the first missing ID, which the thrown exception names.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentOrderNewIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding wrapping the view found at R.id.layoutNewCardRequestConfirmation. Its fields
   * refer to views inside that section, not to the whole screen.
   */
  @NonNull
  public final LayoutOrderNewCardRequestConfirmationBinding layoutNewCardRequestConfirmation;

  @NonNull
  public final LayoutOrderNewCardRequestSuccessBinding layoutNewCardRequestSuccess;

  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  private FragmentOrderNewIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderNewCardRequestConfirmationBinding layoutNewCardRequestConfirmation,
      @NonNull LayoutOrderNewCardRequestSuccessBinding layoutNewCardRequestSuccess,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout) {
    this.rootView = rootView;
    this.layoutNewCardRequestConfirmation = layoutNewCardRequestConfirmation;
    this.layoutNewCardRequestSuccess = layoutNewCardRequestSuccess;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderNewIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When a parent is given, it only shapes the root's layout
    // params. Passing true for attachToParent needs a non-null parent, because the root is added
    // with addView.
    View root = inflater.inflate(R.layout.fragment_order_new_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewIdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutNewCardRequestConfirmation;
      // Only the section's own root is checked here. Checking what lies inside it is left to the
      // nested bind call below.
      View layoutNewCardRequestConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCardRequestConfirmation == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so it finishes before the success and
      // toolbar IDs are looked up.
      LayoutOrderNewCardRequestConfirmationBinding binding_layoutNewCardRequestConfirmation = LayoutOrderNewCardRequestConfirmationBinding.bind(layoutNewCardRequestConfirmation);

      id = R.id.layoutNewCardRequestSuccess;
      View layoutNewCardRequestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCardRequestSuccess == null) {
        break missingId;
      }
      LayoutOrderNewCardRequestSuccessBinding binding_layoutNewCardRequestSuccess = LayoutOrderNewCardRequestSuccessBinding.bind(layoutNewCardRequestSuccess);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      // Only reached when all three parts were found. rootView must be a ConstraintLayout or the
      // cast fails.
      return new FragmentOrderNewIdCardBinding((ConstraintLayout) rootView,
          binding_layoutNewCardRequestConfirmation, binding_layoutNewCardRequestSuccess,
          binding_toolbarLayout);
    }
    // id still holds the ID that was last assigned, which is the missing one. For example, an
    // absent toolbar gives a message naming the toolbarLayout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
