/*
 * Wraps the find-care fragment layout. inflate builds the view tree and bind looks up an image
 * view, a description text view and an included layout, which gets its own nested binding.
 * Instances are built only through bind, so every public field is non-null once an instance
 * exists. A view that cannot be found raises a NullPointerException naming that view's resource.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFindCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFindCare;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final FindCareCommonViewBinding viewFindCare;

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from the parent, while
    // leaving this method to decide whether to add it. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_find_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFindCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFindCare, @NonNull TextView tvDescription,
      @NonNull FindCareCommonViewBinding viewFindCare) {
    this.rootView = rootView;
    this.ivFindCare = ivFindCare;
    this.tvDescription = tvDescription;
    this.viewFindCare = viewFindCare;
  }

  @NonNull
  public static FragmentFindCareBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so after a break it names exactly the
      // view that was missing.
      id = R.id.ivFindCare;
      AppCompatImageView ivFindCare = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCare == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewFindCare;
      View viewFindCare = ViewBindings.findChildViewById(rootView, id);
      if (viewFindCare == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class rather than stored as a
      // plain View.
      FindCareCommonViewBinding binding_viewFindCare = FindCareCommonViewBinding.bind(viewFindCare);

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentFindCareBinding((ConstraintLayout) rootView, ivFindCare, tvDescription,
          binding_viewFindCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
