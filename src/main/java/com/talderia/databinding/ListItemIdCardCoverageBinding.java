/*
 * Maps a coverage row layout onto typed fields for its ConstraintLayout root and its member name
 * text view. Instances come from inflate, which builds the view and forwards it to bind, or from
 * bind on an existing view. bind fails with a NullPointerException naming the id when the text
 * view is absent.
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

public final class ListItemIdCardCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberName;

  private ListItemIdCardCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdCardCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdCardCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_id_card_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdCardCoverageBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Reached only once tvMemberName was found; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemIdCardCoverageBinding((ConstraintLayout) rootView, tvMemberName);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
