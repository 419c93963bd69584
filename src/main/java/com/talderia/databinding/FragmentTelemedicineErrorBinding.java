/*
 * Binds the telemedicine error layout, a ConstraintLayout root with an inner ConstraintLayout, an
 * icon and two TextViews, to typed fields. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind. bind resolves the four children in
 * order and either returns a fully populated binding or throws a NullPointerException that names
 * the first missing id.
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

public final class FragmentTelemedicineErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container located by id, distinct from the private root.
   */
  @NonNull
  public final ConstraintLayout clVisitReasonError;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * Private, so that bind is the only place that creates instances, after all lookups have passed.
   */
  private FragmentTelemedicineErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisitReasonError, @NonNull ImageView ivErrorIcon,
      @NonNull TextView tvErrorDesc, @NonNull TextView tvPhoneError) {
    this.rootView = rootView;
    this.clVisitReasonError = clVisitReasonError;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDesc = tvErrorDesc;
    this.tvPhoneError = tvPhoneError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedicineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedicineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_telemedicine_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedicineErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after any break it names the view that came back null.
    missingId: {
      id = R.id.cl_visit_reason_error;
      ConstraintLayout clVisitReasonError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVisitReasonError == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      // Throws ClassCastException if the view with this id is not an ImageView.
      ImageView ivErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTelemedicineErrorBinding((ConstraintLayout) rootView, clVisitReasonError,
          ivErrorIcon, tvErrorDesc, tvPhoneError);
    }
    // For example, if the first three lookups succeed and tv_phone_error is missing, id still
    // holds R.id.tv_phone_error, and the message ends in <package>:id/tv_phone_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
