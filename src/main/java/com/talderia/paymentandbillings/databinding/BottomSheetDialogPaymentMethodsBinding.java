/*
 * Binds the bottom_sheet_dialog_payment_methods layout to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id, wraps the included card-details view in its own binding, and returns an instance
 * that holds all of them. The root has to be a CardView because bind casts it. The first lookup
 * that comes back null ends the search, and bind then throws a NullPointerException that names the
 * resource of that id.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class BottomSheetDialogPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnUseforAutopay;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds a nested binding over the included card-details layout rather than a raw View, so
   * callers reach that layout's children through it.
   */
  @NonNull
  public final LayoutCardDetailsBinding layoutCardDetail;

  @NonNull
  public final TextView tvCardtype;

  private BottomSheetDialogPaymentMethodsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatButton btnUseforAutopay, @NonNull ImageView imgClose,
      @NonNull LayoutCardDetailsBinding layoutCardDetail, @NonNull TextView tvCardtype) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnUseforAutopay = btnUseforAutopay;
    this.imgClose = imgClose;
    this.layoutCardDetail = layoutCardDetail;
    this.tvCardtype = tvCardtype;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself and not
    // the parent. The parent still supplies layout params. Attaching is done by hand below. If
    // attachToParent is true with a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, and a failed lookup breaks out of
    // this labeled block with that id still in place. For example, if btn_edit is absent, id holds
    // R.id.btn_edit and the exception message below names it.
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_useforAutopay;
      AppCompatButton btnUseforAutopay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseforAutopay == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_card_detail;
      View layoutCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDetail == null) {
        break missingId;
      }
      // This nested bind runs its own lookups and may throw for ids missing inside the included
      // layout, before tv_cardtype is ever checked.
      LayoutCardDetailsBinding binding_layoutCardDetail = LayoutCardDetailsBinding.bind(layoutCardDetail);

      id = R.id.tv_cardtype;
      TextView tvCardtype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardtype == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The cast throws ClassCastException if the given
      // root is not a CardView.
      return new BottomSheetDialogPaymentMethodsBinding((CardView) rootView, btnDelete, btnEdit,
          btnUseforAutopay, imgClose, binding_layoutCardDetail, tvCardtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
