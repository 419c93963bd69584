/*
 * Binds the views of the layout_subscriber_ssn_fragment layout to typed final fields. Inflate
 * inflates that layout and passes its root to bind. Bind looks up each required child by id in a
 * fixed order, takes the root itself as clMember, and builds the object through the private
 * constructor. The first lookup that returns null ends bind with a NullPointerException naming
 * that id, so every field of a built instance is non-null. LayoutSelectMemberFragmentBinding calls
 * this bind on its clSubscription child, so the same checks run there.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;
import com.talderia.auth.utils.CustomEditText;

public final class LayoutSubscriberSsnFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clMember.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnMemberId;

  @NonNull
  public final AppCompatButton btnMemberInfo;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnUserId;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final CustomEditText etSSN1;

  @NonNull
  public final CustomEditText etSSN2;

  @NonNull
  public final CustomEditText etSSN3;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final AppCompatTextView tvContinueWith;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvSSNError;

  @NonNull
  public final AppCompatTextView tvSSNLabel;

  /**
   * view1 and view2 are typed only as View, so callers need a cast to use any subtype's methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so it is reached only from bind after all the null checks.
   */
  private LayoutSubscriberSsnFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnMemberId,
      @NonNull AppCompatButton btnMemberInfo, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatButton btnUserId, @NonNull ConstraintLayout clMember,
      @NonNull CustomEditText etSSN1, @NonNull CustomEditText etSSN2,
      @NonNull CustomEditText etSSN3, @NonNull ImageView ivVisible,
      @NonNull AppCompatTextView tvContinueWith, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull AppCompatTextView tvSSNError, @NonNull AppCompatTextView tvSSNLabel,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnMemberId = btnMemberId;
    this.btnMemberInfo = btnMemberInfo;
    this.btnReset = btnReset;
    this.btnUserId = btnUserId;
    this.clMember = clMember;
    this.etSSN1 = etSSN1;
    this.etSSN2 = etSSN2;
    this.etSSN3 = etSSN3;
    this.ivVisible = ivVisible;
    this.tvContinueWith = tvContinueWith;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSSNError = tvSSNError;
    this.tvSSNLabel = tvSSNLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriberSsnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriberSsnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot is false, so this returns the layout
    // root; with attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_subscriber_ssn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriberSsnFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Labeled block: success returns from inside it, so the error code after it runs only after a
    // break.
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

      id = R.id.btnMemberInfo;
      AppCompatButton btnMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberInfo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnUserId;
      AppCompatButton btnUserId = ViewBindings.findChildViewById(rootView, id);
      if (btnUserId == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root. A root that
      // is not a ConstraintLayout throws ClassCastException here, before etSSN1 onward are
      // checked, instead of the missing-view error.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      id = R.id.etSSN1;
      CustomEditText etSSN1 = ViewBindings.findChildViewById(rootView, id);
      if (etSSN1 == null) {
        break missingId;
      }

      id = R.id.etSSN2;
      CustomEditText etSSN2 = ViewBindings.findChildViewById(rootView, id);
      if (etSSN2 == null) {
        break missingId;
      }

      id = R.id.etSSN3;
      CustomEditText etSSN3 = ViewBindings.findChildViewById(rootView, id);
      if (etSSN3 == null) {
        break missingId;
      }

      id = R.id.ivVisible;
      ImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.tvContinueWith;
      AppCompatTextView tvContinueWith = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWith == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSSNError;
      AppCompatTextView tvSSNError = ViewBindings.findChildViewById(rootView, id);
      if (tvSSNError == null) {
        break missingId;
      }

      id = R.id.tvSSNLabel;
      AppCompatTextView tvSSNLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSSNLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // clMember and the first argument are the same root cast twice, so the rootView and clMember
      // fields hold one object.
      return new LayoutSubscriberSsnFragmentBinding((ConstraintLayout) rootView, btnContinue,
          btnMemberId, btnMemberInfo, btnReset, btnUserId, clMember, etSSN1, etSSN2, etSSN3,
          ivVisible, tvContinueWith, tvDisclaimer, tvSSNError, tvSSNLabel, view1, view2);
    }
    // Example: if etSSN1 is found but etSSN2 is not, id still holds R.id.etSSN2, and the message
    // ends with id/etSSN2 and its package prefix; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
