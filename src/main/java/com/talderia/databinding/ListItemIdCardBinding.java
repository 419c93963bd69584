/*
 * Binds a list-row layout whose one referenced child is the member name text view, inside a
 * ConstraintLayout root. inflate builds the view from the layout resource and passes it to bind.
 * bind either returns a binding holding both views or throws naming the missing id.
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

public final class ListItemIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberName;

  private ListItemIdCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left unresolved until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by hand, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdCardBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ListItemIdCardBinding((ConstraintLayout) rootView, tvMemberName);
    }
    // The numeric id is turned into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
