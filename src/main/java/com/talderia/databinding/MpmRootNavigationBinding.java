/*
 * Binds a navigation layout whose ConstraintLayout root doubles as the activity container field,
 * and whose one required child is a fragment container view. inflate builds the view and passes it
 * to bind. Only one lookup can fail, so bind checks it directly instead of using a labelled block,
 * and throws as soon as the fragment container is missing.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class MpmRootNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root view itself, not a child, so it always refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mpmRootActivityContainer;

  @NonNull
  public final FragmentContainerView mpmRootNavigationContainer;

  private MpmRootNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mpmRootActivityContainer,
      @NonNull FragmentContainerView mpmRootNavigationContainer) {
    this.rootView = rootView;
    this.mpmRootActivityContainer = mpmRootActivityContainer;
    this.mpmRootNavigationContainer = mpmRootNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmRootNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmRootNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root; attachToParent true then adds it to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.mpm_root_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmRootNavigationBinding bind(@NonNull View rootView) {
    // The root itself is taken as the activity container, so no lookup is made and this step
    // cannot fail the missing-view check; a root of another type throws ClassCastException before
    // the fragment container is searched.
    ConstraintLayout mpmRootActivityContainer = (ConstraintLayout) rootView;

    int id = R.id.mpmRootNavigationContainer;
    FragmentContainerView mpmRootNavigationContainer =
        (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (mpmRootNavigationContainer == null) {
      // The id's resource name goes into the message so the failing view is identifiable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same view is passed as both rootView and mpmRootActivityContainer.
    return new MpmRootNavigationBinding(mpmRootActivityContainer, mpmRootActivityContainer,
        mpmRootNavigationContainer);
  }
}
