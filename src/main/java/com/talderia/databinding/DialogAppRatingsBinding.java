/*
 * Binds the dialog_app_ratings layout, a ConstraintLayout root with a heading and four more
 * TextViews. Construction goes through inflate, which builds the tree and passes the root to bind.
 * bind looks each TextView up by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The binding holds only view references and keeps no other state, so
 * callers set text or listeners through its public fields.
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

public final class DialogAppRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeading;

  /**
   * Field names are the camelCase form of the snake_case ids bind looks up; for example,
   * tv_no_thanks fills tvNoThanks.
   */
  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvNotReally;

  @NonNull
  public final TextView tvOkSure;

  @NonNull
  public final TextView tvYes;

  private DialogAppRatingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeading,
      @NonNull TextView tvNoThanks, @NonNull TextView tvNotReally, @NonNull TextView tvOkSure,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.tvNoThanks = tvNoThanks;
    this.tvNotReally = tvNotReally;
    this.tvOkSure = tvOkSure;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; parent is used
    // only for layout params here and for addView below.
    View root = inflater.inflate(R.layout.dialog_app_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id tracks the current lookup. With tv_heading and tv_no_thanks present but tv_not_really
    // absent, the break leaves id at tv_not_really, and that name goes into the message.
    missingId: {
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

      id = R.id.tv_not_really;
      TextView tvNotReally = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotReally == null) {
        break missingId;
      }

      id = R.id.tv_ok_sure;
      TextView tvOkSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOkSure == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new DialogAppRatingsBinding((ConstraintLayout) rootView, tvHeading, tvNoThanks,
          tvNotReally, tvOkSure, tvYes);
    }
    // getResourceName gives the package-qualified name, so the message identifies the id by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
