/*
 * Holds the ConstraintLayout root of R.layout.item_hnjh_nurse_line_question plus its two required
 * children, an ImageView and a TextView. Both inflate methods inflate the layout and pass the root
 * to bind, which finds both children by id and throws if either is absent.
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

public final class ItemHnjhNurseLineQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final TextView tvTitle;

  private ItemHnjhNurseLineQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHnjhNurseLineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are ignored by LayoutInflater and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHnjhNurseLineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; addView attaches afterwards
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hnjh_nurse_line_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHnjhNurseLineQuestionBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id and the block is left.
    int id;
    missingId: {
      // imvImage is checked before tvTitle, so when both are missing the message names imvImage.
      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as a child
      // view passed by mistake.
      return new ItemHnjhNurseLineQuestionBinding((ConstraintLayout) rootView, imvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
