/*
 * Wraps the root navigation layout. Its ConstraintLayout root also serves as
 * mpmRootActivityContainer, and it has one FragmentContainerView child found by id. inflate loads
 * the layout and passes the root to bind, which throws a NullPointerException naming the id if
 * that container is absent.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class MpmPaymentRootNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mpmRootActivityContainer;

  @NonNull
  public final FragmentContainerView mpmRootPaymentNavigationContainer;

  private MpmPaymentRootNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mpmRootActivityContainer,
      @NonNull FragmentContainerView mpmRootPaymentNavigationContainer) {
    this.rootView = rootView;
    this.mpmRootActivityContainer = mpmRootActivityContainer;
    this.mpmRootPaymentNavigationContainer = mpmRootPaymentNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmPaymentRootNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmPaymentRootNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added afterwards with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.mpm_payment_root_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmPaymentRootNavigationBinding bind(@NonNull View rootView) {
    // The root is used both as rootView and as this field. A root that is not a ConstraintLayout
    // fails here with ClassCastException.
    ConstraintLayout mpmRootActivityContainer = (ConstraintLayout) rootView;

    int id = R.id.mpmRootPaymentNavigationContainer;
    FragmentContainerView mpmRootPaymentNavigationContainer =
        (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    // There is only one required child, so a plain if statement reports the missing id directly,
    // with no labelled block.
    if (mpmRootPaymentNavigationContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MpmPaymentRootNavigationBinding((ConstraintLayout) rootView,
        mpmRootActivityContainer, mpmRootPaymentNavigationContainer);
  }
}
