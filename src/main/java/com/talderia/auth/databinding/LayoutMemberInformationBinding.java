/*
 * Gives the name and date-of-birth panel typed access to its views. inflate inflates
 * layout_member_information and passes the root to bind; bind resolves the five buttons, the two
 * name fields and the date text view by id in that order, takes the root itself as clMemberInfo,
 * and builds the binding. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException, so a layout missing a view fails as soon as it is bound.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.utils.CustomEditText;
import com.talderia.auth.R;

/**
 * Typed references to the views of layout_member_information (name and date-of-birth panel of the liaison search).
 */
public final class LayoutMemberInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; clMemberInfo refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnMemberId;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSubscriberId;

  @NonNull
  public final AppCompatButton btnUserId;

  @NonNull
  public final ConstraintLayout clMemberInfo;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final AppCompatTextView tvDobValue;

  private LayoutMemberInformationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnMemberId, @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSubscriberId, @NonNull AppCompatButton btnUserId, @NonNull ConstraintLayout clMemberInfo, @NonNull CustomEditText etFirstName, @NonNull CustomEditText etLastName, @NonNull AppCompatTextView tvDobValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnMemberId = btnMemberId;
    this.btnReset = btnReset;
    this.btnSubscriberId = btnSubscriberId;
    this.btnUserId = btnUserId;
    this.clMemberInfo = clMemberInfo;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvDobValue = tvDobValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching, so the root's layout_ attributes stay unapplied until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: inflating against the parent still reads the root's
    // layout_ attributes, and the addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.layout_member_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberInformationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the lookup that failed.
    int id;
    // A null from any lookup leaves this block through break; falling past the block means a view
    // was missing.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnMemberId;
      AppCompatButton btnMemberId = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberId == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSubscriberId;
      AppCompatButton btnSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriberId == null) {
        break missingId;
      }

      id = R.id.btnUserId;
      AppCompatButton btnUserId = ViewBindings.findChildViewById(rootView, id);
      if (btnUserId == null) {
        break missingId;
      }

      // No lookup is needed for the root, which is the clMemberInfo layout, so this step cannot
      // fail.
      ConstraintLayout clMemberInfo = (ConstraintLayout) rootView;

      id = R.id.etFirstName;
      CustomEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      CustomEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tvDobValue;
      AppCompatTextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clMemberInfo.
      return new LayoutMemberInformationBinding((ConstraintLayout) rootView, btnContinue, btnMemberId, btnReset, btnSubscriberId, btnUserId, clMemberInfo, etFirstName, etLastName, tvDobValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvDobValue produces "Missing required view with ID: " followed
    // by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
