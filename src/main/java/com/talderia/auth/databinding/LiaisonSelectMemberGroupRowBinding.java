/*
 * Wraps one group row of the member-selection list. The row holds a radio button, a member name,
 * an arrow and a details area. Either inflate overload inflates the row layout and passes its root
 * to bind. bind looks up six required views by ID in a fixed order and builds the binding only
 * when all are found. Otherwise it throws, naming the first missing ID.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talderia.auth.R;

public final class LiaisonSelectMemberGroupRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The radio button that marks this group row's member as chosen, filled from the ID
   * rb_select_member.
   */
  @NonNull
  public final MaterialRadioButton rbSelectMember;

  @NonNull
  public final TextView tvDetails;

  /**
   * Filled from the snake-case ID tv_member_name, not from an ID spelled like the field.
   */
  @NonNull
  public final TextView tvMemberName;

  private LiaisonSelectMemberGroupRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llDetails, @NonNull MaterialRadioButton rbSelectMember,
      @NonNull TextView tvDetails, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.ivArrow = ivArrow;
    this.llDetails = llDetails;
    this.rbSelectMember = rbSelectMember;
    this.tvDetails = tvDetails;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiaisonSelectMemberGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiaisonSelectMemberGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that layout parameters come from it; attaching is left to the step
    // below, so the returned root is the row itself.
    View root = inflater.inflate(R.layout.liaison_select_member_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiaisonSelectMemberGroupRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    // Lookups run from clMember to tv_member_name. If both ivArrow and tvDetails are missing, only
    // ivArrow is reported, because the first failed check breaks out of the block.
    missingId: {
      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rb_select_member;
      MaterialRadioButton rbSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectMember == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // all six views were found.
      return new LiaisonSelectMemberGroupRowBinding((ConstraintLayout) rootView, clMember, ivArrow,
          llDetails, rbSelectMember, tvDetails, tvMemberName);
    }
    // id holds whichever ID broke the block; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
