/*
 * Wraps the item_braven_nurse_line_question layout with typed references to its root, an ImageView
 * and a title TextView. The inflate overloads create the view without attaching it during
 * inflation, add it to the parent only when asked, and delegate to bind. bind looks up imvImage
 * before tvTitle and stops at the first one missing, reporting that id's resource name in a
 * NullPointerException.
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

public final class ItemBravenNurseLineQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemBravenNurseLineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBravenNurseLineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_braven_nurse_line_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemBravenNurseLineQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBravenNurseLineQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvImage;
      ImageView imvImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout, so a layout with another
      // root type fails with ClassCastException.
      return new ItemBravenNurseLineQuestionBinding((ConstraintLayout) rootView, imvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
