/*
 * Binds the fragment_order_new_id_card_hnjh layout and mixes types from the other order screens.
 * The confirmation part uses LayoutOrderNewCardRequestConfirmationDsnpBinding, the success part
 * uses LayoutOrderNewCardRequestSuccessHnjhBinding, and the toolbar uses
 * FragmentToolbarIdCardBinding. bind looks up the three part roots by ID in a fixed order and
 * wraps each with its type's bind. If one is absent, it throws an exception naming that ID.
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

public final class FragmentOrderNewIdCardHnjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the Dsnp confirmation binding, so this screen reads its confirmation section
   * through the same class as FragmentOrderNewIdCardDsnpBinding.
   */
  @NonNull
  public final LayoutOrderNewCardRequestConfirmationDsnpBinding layoutNewCardRequestConfirmation;

  /**
   * Only this field's type is specific to this screen; the other two parts reuse shared binding
   * types.
   */
  @NonNull
  public final LayoutOrderNewCardRequestSuccessHnjhBinding layoutNewCardRequestSuccess;

  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  private FragmentOrderNewIdCardHnjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderNewCardRequestConfirmationDsnpBinding layoutNewCardRequestConfirmation,
      @NonNull LayoutOrderNewCardRequestSuccessHnjhBinding layoutNewCardRequestSuccess,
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
  public static FragmentOrderNewIdCardHnjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewIdCardHnjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_order_new_id_card_hnjh without attaching. A given parent only supplies
    // layout params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order_new_id_card_hnjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewIdCardHnjhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutNewCardRequestConfirmation;
      View layoutNewCardRequestConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCardRequestConfirmation == null) {
        break missingId;
      }
      // The view found under the shared ID R.id.layoutNewCardRequestConfirmation is handed to the
      // Dsnp binding's bind, not to a Hnjh one.
      LayoutOrderNewCardRequestConfirmationDsnpBinding binding_layoutNewCardRequestConfirmation = LayoutOrderNewCardRequestConfirmationDsnpBinding.bind(layoutNewCardRequestConfirmation);

      id = R.id.layoutNewCardRequestSuccess;
      View layoutNewCardRequestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCardRequestSuccess == null) {
        break missingId;
      }
      // Wrapped before the toolbar ID is searched, so the three parts are always processed in the
      // order confirmation, success, toolbar.
      LayoutOrderNewCardRequestSuccessHnjhBinding binding_layoutNewCardRequestSuccess = LayoutOrderNewCardRequestSuccessHnjhBinding.bind(layoutNewCardRequestSuccess);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      // Reached only when no lookup broke out. rootView must be a ConstraintLayout for the cast.
      return new FragmentOrderNewIdCardHnjhBinding((ConstraintLayout) rootView,
          binding_layoutNewCardRequestConfirmation, binding_layoutNewCardRequestSuccess,
          binding_toolbarLayout);
    }
    // id holds the first ID whose lookup returned null. For example, if only the toolbar is
    // absent, the message names toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
