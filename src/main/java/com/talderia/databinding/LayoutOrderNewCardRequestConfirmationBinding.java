/*
 * Holds typed references to the views of layout_order_new_card_request_confirmation, found once so
 * callers avoid repeated lookups. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order, then either returns a binding over all of them or
 * throws naming the first one missing. The root view serves both as getRoot's value and as
 * rootNewCardRequestConfirmation.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

/**
 * A view binding class for the layout layout_order_new_card_request_confirmation.xml.
 */
public final class LayoutOrderNewCardRequestConfirmationBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view corresponding to the resource buttonConfirm.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;
  /**
   * A view corresponding to the resource constraintLayoutConfirmationDetail.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConfirmationDetail;
  /**
   * A view corresponding to the resource memberAutoComplete.
   */
  @NonNull
  public final AutoCompleteTextView memberAutoComplete;
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootNewCardRequestConfirmation;
  /**
   * A view corresponding to the resource text_input_member.
   */
  @NonNull
  public final TextInputLayout textInputMember;
  /**
   * A view corresponding to the resource textViewServiceCall.
   */
  @NonNull
  public final TextView textViewServiceCall;
  /**
   * A view corresponding to the resource tvAddressConfirmationTitle.
   */
  @NonNull
  public final TextView tvAddressConfirmationTitle;
  /**
   * A view corresponding to the resource tvConfirmationMailToTitle.
   */
  @NonNull
  public final TextView tvConfirmationMailToTitle;
  /**
   * A view corresponding to the resource tvMemberMailingAddress.
   */
  @NonNull
  public final TextView tvMemberMailingAddress;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private LayoutOrderNewCardRequestConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmationDetail,
      @NonNull AutoCompleteTextView memberAutoComplete,
      @NonNull ConstraintLayout rootNewCardRequestConfirmation,
      @NonNull TextInputLayout textInputMember, @NonNull TextView textViewServiceCall,
      @NonNull TextView tvAddressConfirmationTitle, @NonNull TextView tvConfirmationMailToTitle,
      @NonNull TextView tvMemberMailingAddress) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.constraintLayoutConfirmationDetail = constraintLayoutConfirmationDetail;
    this.memberAutoComplete = memberAutoComplete;
    this.rootNewCardRequestConfirmation = rootNewCardRequestConfirmation;
    this.textInputMember = textInputMember;
    this.textViewServiceCall = textViewServiceCall;
    this.tvAddressConfirmationTitle = tvAddressConfirmationTitle;
    this.tvConfirmationMailToTitle = tvConfirmationMailToTitle;
    this.tvMemberMailingAddress = tvMemberMailingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that is also exposed as
    // rootNewCardRequestConfirmation.
    return rootView;
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent, which bind needs. parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.layout_order_new_card_request_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one checked is
      // reported.
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConfirmationDetail;
      ConstraintLayout constraintLayoutConfirmationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmationDetail == null) {
        break missingId;
      }

      id = R.id.memberAutoComplete;
      AutoCompleteTextView memberAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberAutoComplete == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootNewCardRequestConfirmation = (ConstraintLayout) rootView;

      id = R.id.text_input_member;
      TextInputLayout textInputMember = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputMember == null) {
        break missingId;
      }

      id = R.id.textViewServiceCall;
      TextView textViewServiceCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceCall == null) {
        break missingId;
      }

      id = R.id.tvAddressConfirmationTitle;
      TextView tvAddressConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMailToTitle;
      TextView tvConfirmationMailToTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMailToTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberMailingAddress;
      TextView tvMemberMailingAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMailingAddress == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null. The root is passed twice, as
      // rootView and as rootNewCardRequestConfirmation.
      return new LayoutOrderNewCardRequestConfirmationBinding((ConstraintLayout) rootView,
          buttonConfirm, constraintLayoutConfirmationDetail, memberAutoComplete,
          rootNewCardRequestConfirmation, textInputMember, textViewServiceCall,
          tvAddressConfirmationTitle, tvConfirmationMailToTitle, tvMemberMailingAddress);
    }
    // Example: if memberAutoComplete is absent, id still equals R.id.memberAutoComplete here, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning null, so bind
    // never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
