/*
 * Wraps an inflated member-id panel so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads inflate layout_member_id and hand the root to bind,
 * which looks up every required child by id, casts the root and calls the private constructor. A
 * layout lacking any of these ids fails at bind time with a NullPointerException naming the first
 * missing id, not later at a field access.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.auth.utils.CustomEditText;
import com.talderia.auth.R;

/**
 * Typed references to the views of layout_member_id (the member-id panel of the liaison search).
 */
public final class LayoutMemberIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnMemberInfo;

  @NonNull
  public final AppCompatButton btnSubscriberId;

  @NonNull
  public final AppCompatButton btnUserId;

  /**
   * Same view as rootView: the panel's root layout is exposed under this name too.
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final TextInputLayout etMemberId;

  @NonNull
  public final CustomEditText mpmMemberId;

  @NonNull
  public final AppCompatTextView tvMemberIdError;

  private LayoutMemberIdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnMemberInfo, @NonNull AppCompatButton btnSubscriberId, @NonNull AppCompatButton btnUserId, @NonNull ConstraintLayout clMember, @NonNull TextInputLayout etMemberId, @NonNull CustomEditText mpmMemberId, @NonNull AppCompatTextView tvMemberIdError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnMemberInfo = btnMemberInfo;
    this.btnSubscriberId = btnSubscriberId;
    this.btnUserId = btnUserId;
    this.clMember = clMember;
    this.etMemberId = etMemberId;
    this.mpmMemberId = mpmMemberId;
    this.tvMemberIdError = tvMemberIdError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent build LayoutParams from the
    // layout's attributes; attaching is then done by addView only when asked.
    View root = inflater.inflate(R.layout.layout_member_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberIdBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the failure path below can name the one that
    // came back null.
    int id;
    // Each lookup breaks out of this labelled block on null; only when all succeed is the binding
    // returned from inside it.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnMemberInfo;
      AppCompatButton btnMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberInfo == null) {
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

      // The root itself is the clMember layout, so it is cast rather than searched for and cannot
      // be missing.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      id = R.id.etMemberId;
      TextInputLayout etMemberId = ViewBindings.findChildViewById(rootView, id);
      if (etMemberId == null) {
        break missingId;
      }

      id = R.id.mpmMemberId;
      CustomEditText mpmMemberId = ViewBindings.findChildViewById(rootView, id);
      if (mpmMemberId == null) {
        break missingId;
      }

      id = R.id.tvMemberIdError;
      AppCompatTextView tvMemberIdError = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIdError == null) {
        break missingId;
      }

      return new LayoutMemberIdBinding((ConstraintLayout) rootView, btnContinue, btnMemberInfo, btnSubscriberId, btnUserId, clMember, etMemberId, mpmMemberId, tvMemberIdError);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
