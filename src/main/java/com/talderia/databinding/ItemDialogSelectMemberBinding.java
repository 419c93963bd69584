/*
 * Wraps a row layout whose root is a LinearLayout in an object holding its CheckBox and TextView
 * children. inflate builds the row from R.layout.item_dialog_select_member, optionally adds it to
 * a parent, and calls bind. bind either returns a binding with both fields set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class ItemDialogSelectMemberBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, and bind casts the root to that class, so a
   * layout whose root is changed to another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRelationName;

  @NonNull
  public final TextView tvMemberRelation;

  private ItemDialogSelectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRelationName, @NonNull TextView tvMemberRelation) {
    this.rootView = rootView;
    this.cbRelationName = cbRelationName;
    this.tvMemberRelation = tvMemberRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. The addView below attaches the row and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The underscore id cb_relation_name backs the camel-case field cbRelationName. Lookups must
      // use the id exactly as the layout declares it.
      id = R.id.cb_relation_name;
      CheckBox cbRelationName = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRelationName == null) {
        break missingId;
      }

      id = R.id.tv_member_relation;
      TextView tvMemberRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelation == null) {
        break missingId;
      }

      return new ItemDialogSelectMemberBinding((LinearLayout) rootView, cbRelationName,
          tvMemberRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
