/*
 * View binding for fragment_information_review, with a ConstraintLayout root, an included toolbar
 * and two TextViews. inflate always creates the root without attaching, then adds it to the parent
 * on request and calls bind. bind checks the children in order and throws a NullPointerException
 * naming the first id it cannot find. The container field is the root view itself.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentInformationReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewInfo;

  private FragmentInformationReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvReview, @NonNull TextView tvReviewInfo) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.tvReview = tvReview;
    this.tvReviewInfo = tvReviewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_information_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root cast to ConstraintLayout, not a looked-up child. It can never be
      // missing, and container and the root always refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // The include comes back as a plain View and is wrapped by FragmentToolbarBinding.bind on
      // the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvReview;
      TextView tvReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both TextViews are missing, only tvReview is reported,
      // because the block is left before this line.
      id = R.id.tvReviewInfo;
      TextView tvReviewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInfo == null) {
        break missingId;
      }

      return new FragmentInformationReviewBinding((ConstraintLayout) rootView, container,
          binding_toolbar, tvReview, tvReviewInfo);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
