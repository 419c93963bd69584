/*
 * Binds the leave-waiting-room bottom sheet layout, keeping its ConstraintLayout root as both
 * getRoot and the bottomSheet field, plus cancel, heading and leave text views. inflate inflates
 * the layout and passes the root to bind. bind casts the root first and then finds the three text
 * views in order. Any absent view ends the process with a NullPointerException naming that id, so
 * a returned binding has no null fields.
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
public final class DialogLeaveWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. Code holding either one affects the same view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLeave;

  private DialogLeaveWaitingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView tvCancel,
      @NonNull TextView tvHeading, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvCancel = tvCancel;
    this.tvHeading = tvHeading;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-specific layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the view is attached separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_leave_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveWaitingRoomBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the child that was not found.
    int id;
    missingId: {
      // The root view itself is the bottom sheet container.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Children are searched below the root only. The cast above already throws
      // ClassCastException before this point if the root is not a ConstraintLayout.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Checked after tv_cancel, so if both are missing only tv_cancel is named in the error.
      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      // Both rootView and bottomSheet are built from the same root, so the binding holds one view
      // under two fields.
      return new DialogLeaveWaitingRoomBinding((ConstraintLayout) rootView, bottomSheet, tvCancel,
          tvHeading, tvLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full package:type/entry name of the first missing id as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
