/*
 * Binds the dialog_confirm_app_ratings layout, a ConstraintLayout root that also serves as
 * bottomSheet, holding a heading and two more TextViews. inflate builds the tree and passes the
 * root to bind, which looks up tv_heading, tv_no_thanks and tv_ok_sure in that order. bind returns
 * a binding only if all three exist; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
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

public final class DialogConfirmAppRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root: bind stores the same view here and in rootView, so either reference reaches
   * the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvOkSure;

  private DialogConfirmAppRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView tvHeading,
      @NonNull TextView tvNoThanks, @NonNull TextView tvOkSure) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvHeading = tvHeading;
    this.tvNoThanks = tvNoThanks;
    this.tvOkSure = tvOkSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAppRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAppRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_app_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAppRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Taken from the root before any lookup; no null check is made here because it is the
      // argument itself.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_ok_sure;
      TextView tvOkSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOkSure == null) {
        break missingId;
      }

      return new DialogConfirmAppRatingsBinding((ConstraintLayout) rootView, bottomSheet,
          tvHeading, tvNoThanks, tvOkSure);
    }
    // Reached only through a break, when id holds the failing lookup's id. For example, a layout
    // lacking tv_ok_sure passes the first two lookups and yields a message naming tv_ok_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
