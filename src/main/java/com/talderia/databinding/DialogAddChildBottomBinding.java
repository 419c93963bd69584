/*
 * Binds the dialog_add_child_bottom layout, a ConstraintLayout root with two required TextViews.
 * The inflate overloads produce the tree and call bind, which looks up tvDepInfo and then tvTitle
 * under the root. bind returns a binding only when both exist and otherwise throws a
 * NullPointerException with the missing id's resource name.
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

public final class DialogAddChildBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDepInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogAddChildBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDepInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDepInfo = tvDepInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddChildBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller is
    // responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddChildBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_child_bottom, parent, false);
    // Needs a non-null parent when true; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddChildBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // tvDepInfo is checked first, so when both views are missing the error names tvDepInfo.
      id = R.id.tvDepInfo;
      TextView tvDepInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogAddChildBottomBinding((ConstraintLayout) rootView, tvDepInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
