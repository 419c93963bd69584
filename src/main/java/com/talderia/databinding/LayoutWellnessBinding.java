/*
 * Wraps the inflated wellness layout and exposes four of its child views as final, non-null
 * fields. Both inflate overloads inflate the layout and then pass the root to bind. bind finds
 * each child by id beneath the root and builds the wrapper. If a child is not found, bind throws
 * an exception that names the first missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutWellnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null.
   */
  private LayoutWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView3,
      @NonNull TextView tvHeader, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.imageView3 = imageView3;
    this.tvHeader = tvHeader;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // keeps whatever its own layout file gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false so the inflater can derive layout params
    // from it. Attaching is done separately below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new LayoutWellnessBinding((ConstraintLayout) rootView, constraintLayout5, imageView3,
          tvHeader, view2);
    }
    // Example: if imageView3 is absent, the constraintLayout5 lookup succeeds and the next one
    // fails. id then still holds R.id.imageView3, and the message ends in the
    // package:id/imageView3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
