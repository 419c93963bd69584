/*
 * Binds the bottom_sheet_payment_success layout, whose root is a CardView. It covers a close icon,
 * an included autopay-enrollment layout, a success container, a scroll view and several payment
 * text views. inflate builds the tree and hands the root to bind. bind resolves the children in a
 * fixed order: img_close, layout_autopay_off, layout_success, lockablenestedscroll, then the four
 * text views. Only the first id that is missing gets reported, so a later missing view shows up
 * only once the earlier ones are present. On success, every field refers to a view inside the same
 * tree.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class BottomSheetPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds a nested binding for the included autopay layout, built from the include's root view
   * during bind.
   */
  @NonNull
  public final LayoutEnrollAutopayBinding layoutAutopayOff;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Typed as the standard NestedScrollView, whatever its id suggests.
   */
  @NonNull
  public final NestedScrollView lockablenestedscroll;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvConfirmationNumber;

  @NonNull
  public final TextView tvPaymentAmt;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentHdr;

  private BottomSheetPaymentSuccessBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull LayoutEnrollAutopayBinding layoutAutopayOff, @NonNull LinearLayout layoutSuccess,
      @NonNull NestedScrollView lockablenestedscroll, @NonNull TextView tvBottomMessage,
      @NonNull TextView tvConfirmationNumber, @NonNull TextView tvPaymentAmt,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentHdr) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutAutopayOff = layoutAutopayOff;
    this.layoutSuccess = layoutSuccess;
    this.lockablenestedscroll = lockablenestedscroll;
    this.tvBottomMessage = tvBottomMessage;
    this.tvConfirmationNumber = tvConfirmationNumber;
    this.tvPaymentAmt = tvPaymentAmt;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentHdr = tvPaymentHdr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned, and adds it to the parent
    // afterwards when asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // not found, and the throw after the block reports it.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_autopay_off;
      View layoutAutopayOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutopayOff == null) {
        break missingId;
      }
      // The included layout is bound here, right after it is found, so any missing view inside it
      // surfaces before the lookups for layout_success and the text views.
      LayoutEnrollAutopayBinding binding_layoutAutopayOff = LayoutEnrollAutopayBinding.bind(layoutAutopayOff);

      id = R.id.layout_success;
      LinearLayout layoutSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.lockablenestedscroll;
      NestedScrollView lockablenestedscroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (lockablenestedscroll == null) {
        break missingId;
      }

      id = R.id.tv_bottom_message;
      TextView tvBottomMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_number;
      TextView tvConfirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_amt;
      TextView tvPaymentAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmt == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_hdr;
      TextView tvPaymentHdr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHdr == null) {
        break missingId;
      }

      // The root is cast to CardView, so passing bind any other root type throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetPaymentSuccessBinding((CardView) rootView, imgClose,
          binding_layoutAutopayOff, layoutSuccess, lockablenestedscroll, tvBottomMessage,
          tvConfirmationNumber, tvPaymentAmt, tvPaymentDate, tvPaymentHdr);
    }
    // getResourceName turns the failed numeric id into its resource name for the message. It is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
