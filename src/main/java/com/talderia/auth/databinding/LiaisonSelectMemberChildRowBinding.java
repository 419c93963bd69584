/*
 * Wraps one child row of the member-selection list, inflating it or taking an already inflated
 * view. It finds five required views by ID and keeps them in public final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance comes out of bind's
 * lookups. bind stops at the first view it cannot find and throws, so a returned binding never
 * holds a null view.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class LiaisonSelectMemberChildRowBinding implements ViewBinding {
  /**
   * Private root of the row, exposed only through getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountOverview;

  @NonNull
  public final TextView tvMemberDOB;

  @NonNull
  public final TextView tvMemberID;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvUserID;

  private LiaisonSelectMemberChildRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAccountOverview, @NonNull TextView tvMemberDOB,
      @NonNull TextView tvMemberID, @NonNull TextView tvMemberName, @NonNull TextView tvUserID) {
    this.rootView = rootView;
    this.layoutAccountOverview = layoutAccountOverview;
    this.tvMemberDOB = tvMemberDOB;
    this.tvMemberID = tvMemberID;
    this.tvMemberName = tvMemberName;
    this.tvUserID = tvUserID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiaisonSelectMemberChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiaisonSelectMemberChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root instead of the
    // parent, which is what bind needs. Attaching is done by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.liaison_select_member_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiaisonSelectMemberChildRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_account_overview;
      LinearLayout layoutAccountOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountOverview == null) {
        break missingId;
      }

      id = R.id.tvMemberDOB;
      TextView tvMemberDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDOB == null) {
        break missingId;
      }

      id = R.id.tvMemberID;
      TextView tvMemberID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      return new LiaisonSelectMemberChildRowBinding((ConstraintLayout) rootView,
          layoutAccountOverview, tvMemberDOB, tvMemberID, tvMemberName, tvUserID);
    }
    // Reached only through a break, with id still holding the failing ID. getResourceName turns it
    // into a package:type/entry name, so a missing tvMemberDOB is reported with a name ending in
    // id/tvMemberDOB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
