/*
 * Gives typed access to the views of the layout_order_new_card_request_success_dsnp layout, whose
 * root must be a ConstraintLayout. The inflate overloads create the tree and delegate to bind.
 * bind resolves five child views by ID, uses the root itself as the sixth reference, and throws as
 * soon as a required child is missing. Every field is final and set once in the private
 * constructor.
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

public final class LayoutOrderNewCardRequestSuccessDsnpBinding implements ViewBinding {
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

  private LayoutOrderNewCardRequestSuccessDsnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSuccessMessage, @NonNull ImageButton ibClose,
      @NonNull ImageView imvSuccess, @NonNull ConstraintLayout rootNewCardRequestSuccess,
      @NonNull TextView textViewEstimationInfo, @NonNull TextView tvIDCardSuccessInfo) {
    this.rootView = rootView;
    this.cvSuccessMessage = cvSuccessMessage;
    this.ibClose = ibClose;
    this.imvSuccess = imvSuccess;
    this.rootNewCardRequestSuccess = rootNewCardRequestSuccess;
    this.textViewEstimationInfo = textViewEstimationInfo;
    this.tvIDCardSuccessInfo = tvIDCardSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessDsnpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessDsnpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the view is added
    // below, which requires a non-null parent. The parent is still passed here so that layout
    // params can be generated from it.
    View root = inflater.inflate(R.layout.layout_order_new_card_request_success_dsnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNewCardRequestSuccessDsnpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it naming the view that was not
    // found. Searches run in field order, and only the first missing view is reported.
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

      // This reuses the root rather than searching for a child, so it and getRoot() refer to one
      // object. A root of any other type fails this cast.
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

      return new LayoutOrderNewCardRequestSuccessDsnpBinding((ConstraintLayout) rootView,
          cvSuccessMessage, ibClose, imvSuccess, rootNewCardRequestSuccess, textViewEstimationInfo,
          tvIDCardSuccessInfo);
    }
    // This line runs only after a break. For an absent image the message ends in the resource name
    // of imvSuccess, for example package:id/imvSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
