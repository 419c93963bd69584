/*
 * Gives typed access to the views of the layout_telemedicine_landing_page_raw layout through final
 * fields: a nested ConstraintLayout, two TextViews and a plain View under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up the four children in a fixed order, stops at
 * the first one missing with a NullPointerException naming its ID, and otherwise passes them to
 * the private constructor.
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

public final class LayoutTelemedicineLandingPageRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedicalService;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View view2;

  @NonNull
  public static LayoutTelemedicineLandingPageRawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemedicineLandingPageRawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent without adding it.
    // Attaching happens only through addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_telemedicine_landing_page_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutTelemedicineLandingPageRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedicalService, @NonNull TextView tvHeadline,
      @NonNull TextView tvSubTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.clMedicalService = clMedicalService;
    this.tvHeadline = tvHeadline;
    this.tvSubTitle = tvSubTitle;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutTelemedicineLandingPageRawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clMedicalService;
      // clMedicalService is a ConstraintLayout found below the root, separate from the root
      // ConstraintLayout that getRoot returns.
      ConstraintLayout clMedicalService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMedicalService == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast is needed because view2 is typed as plain View. Any kind of view under this ID
      // satisfies the lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutTelemedicineLandingPageRawBinding((ConstraintLayout) rootView,
          clMedicalService, tvHeadline, tvSubTitle, view2);
    }
    // id names the lookup that returned null. If tvSubTitle is missing, view2 is never searched
    // and the message names only tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
