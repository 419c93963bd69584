/*
 * Holds typed references to the ConstraintLayout root and member name text view of a coverage row
 * layout. inflate creates the view from that layout and delegates to bind. bind looks up the text
 * view by id and either wraps both views or throws naming the missing id. Every returned binding
 * has non-null fields.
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

public final class ListItemIdCardCoverageTempPocDsnpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberName;

  private ListItemIdCardCoverageTempPocDsnpBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemIdCardCoverageTempPocDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdCardCoverageTempPocDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root itself; the parent is added to only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_id_card_coverage_temp_poc_dsnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdCardCoverageTempPocDsnpBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view type throws ClassCastException
      // here.
      return new ListItemIdCardCoverageTempPocDsnpBinding((ConstraintLayout) rootView,
          tvMemberName);
    }
    // The message carries the resource name of the id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
