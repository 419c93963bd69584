/*
 * Keeps direct references to four child views of one inflated layout, whose root must be a
 * ConstraintLayout. The inflate methods build the root and hand it to bind. bind calls the private
 * constructor only after every lookup succeeds, so each built instance has all four fields set.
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

public final class LayoutWellnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvHeader;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind without a
   * cast failure.
   */
  @NonNull
  public final View view2;

  private LayoutWellnessListBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutWellnessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns this layout's root, not the parent, for
    // bind. addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wellness_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups go in this order and stop at the first absent view. For example, with
    // constraintLayout5 and imageView3 found but tv_header absent, id holds R.id.tv_header and the
    // message ends in id/tv_header.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutWellnessListBinding((ConstraintLayout) rootView, constraintLayout5,
          imageView3, tvHeader, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
