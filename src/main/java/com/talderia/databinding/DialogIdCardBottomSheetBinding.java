/*
 * Binds the id-card bottom sheet layout, exposing its ConstraintLayout root both through getRoot
 * and as the public bottomSheet field, alongside three text views. Each inflate overload inflates
 * the layout and passes the root to bind. bind first casts the root, then looks up the three text
 * views in order. It returns a binding only when all three exist, otherwise throwing with the
 * first missing id's name.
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

@SuppressWarnings("unused")
public final class DialogIdCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very object that rootView holds, so getRoot() == bottomSheet for every instance
   * built by bind.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNewIdCard;

  @NonNull
  public final TextView tvShare;

  private DialogIdCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView tvDownload,
      @NonNull TextView tvNewIdCard, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvDownload = tvDownload;
    this.tvNewIdCard = tvNewIdCard;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent. attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_id_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardBottomSheetBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the text view that failed, for the error below.
    int id;
    missingId: {
      // The root view itself is the bottom sheet container.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // findChildViewById searches the views beneath rootView, so the root itself is never looked
      // up by id here. That is why the container is taken by casting instead. A root that is not a
      // ConstraintLayout fails with ClassCastException before any id check.
      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // If both tv_new_id_card and tv_share are absent, only tv_new_id_card is reported, because
      // it is checked first.
      id = R.id.tv_new_id_card;
      TextView tvNewIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewIdCard == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as bottomSheet, so both fields refer to
      // one view.
      return new DialogIdCardBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          tvDownload, tvNewIdCard, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
