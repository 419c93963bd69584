/*
 * Gives typed access to the views of the layout_order_new_card_request_success layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up six required child views by ID and throws if any is absent. The resulting binding holds
 * only final references to that tree, so it keeps no other state and reflects the views exactly as
 * they were found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutOrderNewCardRequestSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvSuccessMessage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imvSuccess;

  @NonNull
  public final ConstraintLayout rootNewCardRequestSuccess;

  @NonNull
  public final TextView textViewEstimationInfo;

  @NonNull
  public final TextView tvIDCardSuccessInfo;

  @NonNull
  public final TextView tvIDCardThankyou;

  private LayoutOrderNewCardRequestSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSuccessMessage, @NonNull ImageButton ibClose,
      @NonNull ImageView imvSuccess, @NonNull ConstraintLayout rootNewCardRequestSuccess,
      @NonNull TextView textViewEstimationInfo, @NonNull TextView tvIDCardSuccessInfo,
      @NonNull TextView tvIDCardThankyou) {
    this.rootView = rootView;
    this.cvSuccessMessage = cvSuccessMessage;
    this.ibClose = ibClose;
    this.imvSuccess = imvSuccess;
    this.rootNewCardRequestSuccess = rootNewCardRequestSuccess;
    this.textViewEstimationInfo = textViewEstimationInfo;
    this.tvIDCardSuccessInfo = tvIDCardSuccessInfo;
    this.tvIDCardThankyou = tvIDCardThankyou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws. Passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.layout_order_new_card_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found. Lookups run in field order, so when several views are absent only the first one,
    // cvSuccessMessage before ibClose and so on, is reported.
    missingId: {
      id = R.id.cvSuccessMessage;
      ConstraintLayout cvSuccessMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imvSuccess;
      ImageView imvSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvSuccess == null) {
        break missingId;
      }

      // This is the root view itself rather than a child, so it is the same object that getRoot()
      // returns. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout rootNewCardRequestSuccess = (ConstraintLayout) rootView;

      id = R.id.textViewEstimationInfo;
      TextView textViewEstimationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimationInfo == null) {
        break missingId;
      }

      id = R.id.tvIDCardSuccessInfo;
      TextView tvIDCardSuccessInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardSuccessInfo == null) {
        break missingId;
      }

      id = R.id.tvIDCardThankyou;
      TextView tvIDCardThankyou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardThankyou == null) {
        break missingId;
      }

      return new LayoutOrderNewCardRequestSuccessBinding((ConstraintLayout) rootView,
          cvSuccessMessage, ibClose, imvSuccess, rootNewCardRequestSuccess, textViewEstimationInfo,
          tvIDCardSuccessInfo, tvIDCardThankyou);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form, so a missing close button gives a message ending in id/ibClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
