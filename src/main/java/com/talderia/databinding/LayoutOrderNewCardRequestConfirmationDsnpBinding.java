/*
 * Holds typed references to the views of layout_order_new_card_request_confirmation_dsnp,
 * including cancel and confirm buttons, a card and several text views. inflate creates the view
 * tree and passes it to bind. bind finds each required child by id in a fixed order, then either
 * builds the binding or throws naming the first missing view. The root ConstraintLayout is kept
 * twice: as the private rootView_ returned by getRoot and as the public rootView field.
 * rootNewCardRequestConfirmation, by contrast, is a ScrollView found inside the root.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * A view binding class for the layout layout_order_new_card_request_confirmation_dsnp.xml.
 */
public final class LayoutOrderNewCardRequestConfirmationDsnpBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A view corresponding to the resource btnCancel.
   */
  @NonNull
  public final AppCompatButton btnCancel;
  /**
   * A view corresponding to the resource btnConfirm.
   */
  @NonNull
  public final AppCompatButton btnConfirm;
  /**
   * A view corresponding to the resource constraintLayoutConfirmationDetail.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConfirmationDetail;
  /**
   * A view corresponding to the resource cvChangeAddressSupportDetail.
   */
  @NonNull
  public final CardView cvChangeAddressSupportDetail;
  /**
   * A view corresponding to the resource rootNewCardRequestConfirmation.
   */
  @NonNull
  public final ScrollView rootNewCardRequestConfirmation;
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * A view corresponding to the resource tvChangeAddressSupportDetail.
   */
  @NonNull
  public final TextView tvChangeAddressSupportDetail;
  /**
   * A view corresponding to the resource tvConfirmMailingAddressHeader.
   */
  @NonNull
  public final TextView tvConfirmMailingAddressHeader;
  /**
   * A view corresponding to the resource tvConfirmationMailToSubHeader.
   */
  @NonNull
  public final TextView tvConfirmationMailToSubHeader;
  /**
   * A view corresponding to the resource tvMemberMailingAddressValue.
   */
  @NonNull
  public final TextView tvMemberMailingAddressValue;

  /**
   * Private so that instances come only from bind, which passes the same root object as both
   * rootView_ and rootView.
   */
  private LayoutOrderNewCardRequestConfirmationDsnpBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmationDetail,
      @NonNull CardView cvChangeAddressSupportDetail,
      @NonNull ScrollView rootNewCardRequestConfirmation, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeAddressSupportDetail,
      @NonNull TextView tvConfirmMailingAddressHeader,
      @NonNull TextView tvConfirmationMailToSubHeader,
      @NonNull TextView tvMemberMailingAddressValue) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.constraintLayoutConfirmationDetail = constraintLayoutConfirmationDetail;
    this.cvChangeAddressSupportDetail = cvChangeAddressSupportDetail;
    this.rootNewCardRequestConfirmation = rootNewCardRequestConfirmation;
    this.rootView = rootView;
    this.tvChangeAddressSupportDetail = tvChangeAddressSupportDetail;
    this.tvConfirmMailingAddressHeader = tvConfirmMailingAddressHeader;
    this.tvConfirmationMailToSubHeader = tvConfirmationMailToSubHeader;
    this.tvMemberMailingAddressValue = tvMemberMailingAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the same view as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationDsnpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationDsnpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts. parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_order_new_card_request_confirmation_dsnp, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationDsnpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and reaches the exception at the end of the
    // method.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported even if others are
      // also absent.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConfirmationDetail;
      ConstraintLayout constraintLayoutConfirmationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmationDetail == null) {
        break missingId;
      }

      id = R.id.cvChangeAddressSupportDetail;
      CardView cvChangeAddressSupportDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChangeAddressSupportDetail == null) {
        break missingId;
      }

      // Unlike in the other confirmation bindings, this id names a ScrollView found under the
      // root, not the root itself, so it is null-checked like the rest.
      id = R.id.rootNewCardRequestConfirmation;
      ScrollView rootNewCardRequestConfirmation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootNewCardRequestConfirmation == null) {
        break missingId;
      }

      // The root needs no lookup. This cast and the one in the return both throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvChangeAddressSupportDetail;
      TextView tvChangeAddressSupportDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressSupportDetail == null) {
        break missingId;
      }

      id = R.id.tvConfirmMailingAddressHeader;
      TextView tvConfirmMailingAddressHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMailingAddressHeader == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMailToSubHeader;
      TextView tvConfirmationMailToSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMailToSubHeader == null) {
        break missingId;
      }

      id = R.id.tvMemberMailingAddressValue;
      TextView tvMemberMailingAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMailingAddressValue == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null. The root is passed twice:
      // first as rootView_ and again as rootLayout for the public rootView.
      return new LayoutOrderNewCardRequestConfirmationDsnpBinding((ConstraintLayout) rootView,
          btnCancel, btnConfirm, constraintLayoutConfirmationDetail, cvChangeAddressSupportDetail,
          rootNewCardRequestConfirmation, rootLayout, tvChangeAddressSupportDetail,
          tvConfirmMailingAddressHeader, tvConfirmationMailToSubHeader, tvMemberMailingAddressValue);
    }
    // Example: if btnCancel is found but btnConfirm is not, id equals R.id.btnConfirm here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so bind
    // never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
