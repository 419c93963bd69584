/*
 * Wraps the type-three wellness detail layout and exposes a button, two ConstraintLayout
 * containers and three text views under a LinearLayout root. Each inflate overload produces the
 * root and passes it to bind. bind finds the six children in a fixed order and builds the wrapper
 * only when all of them are present. If one is missing, it throws with the resource name of the
 * first id it could not find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class LayoutWellnessDetailTypeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * Only bind calls this, so every field is guaranteed to be a view found beneath the bound root.
   */
  private LayoutWellnessDetailTypeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvDescription, @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessDetailTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessDetailTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only supplies layout params. Attachment is
    // left to the check below, so attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_wellness_detail_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the freshly inflated root, so the cast to LinearLayout in bind holds as
    // long as this layout's root is a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessDetailTypeThreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Order matters for the report: btn_action is checked first. A layout missing both btn_action
    // and title therefore reports btn_action.
    missingId: {
      id = R.id.btn_action;
      // A view under btn_action that is not a MaterialButton fails this cast with a
      // ClassCastException, before the null check is reached.
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; passing a child or a different view
      // type throws at this cast.
      return new LayoutWellnessDetailTypeThreeBinding((LinearLayout) rootView, btnAction,
          layoutDetail, layoutTitle, title, tvDescription, tvSubDescription);
    }
    // getResourceName converts the stored numeric id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
