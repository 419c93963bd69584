/*
 * Holds typed references to the views of layout_order_new_card_request_confirmation_hnjh, whose
 * root is a ScrollView holding buttons, cards, a frame and many labels. inflate creates the view
 * tree and hands it to bind. bind looks up eighteen child views by id in a fixed order, then
 * either builds the binding or throws naming the first one missing. The root is checked by cast
 * rather than by lookup. It is stored both as the private rootView returned by getRoot and as the
 * public rootNewCardRequestConfirmation.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A view binding class for the layout layout_order_new_card_request_confirmation_hnjh.xml.
 */
public final class LayoutOrderNewCardRequestConfirmationHnjhBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A view corresponding to the resource buttonChangeAddress.
   */
  @NonNull
  public final AppCompatButton buttonChangeAddress;
  /**
   * A view corresponding to the resource buttonConfirm.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;
  /**
   * A view corresponding to the resource cardViewChangeAddress.
   */
  @NonNull
  public final CardView cardViewChangeAddress;
  /**
   * A view corresponding to the resource cardViewChangeAddressByCall.
   */
  @NonNull
  public final CardView cardViewChangeAddressByCall;
  /**
   * A view corresponding to the resource constraintLayoutConfirmationDetail.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConfirmationDetail;
  /**
   * A view corresponding to the resource flChangeAddress.
   */
  @NonNull
  public final FrameLayout flChangeAddress;
  /**
   * A view corresponding to the resource label_change_address_by_call.
   */
  @NonNull
  public final TextView labelChangeAddressByCall;
  /**
   * A view corresponding to the resource label_mltss_members.
   */
  @NonNull
  public final TextView labelMltssMembers;
  /**
   * A view corresponding to the resource label_nj_familycare_members.
   */
  @NonNull
  public final TextView labelNjFamilycareMembers;
  /**
   * A view corresponding to the resource label_toll_free_number_1.
   */
  @NonNull
  public final TextView labelTollFreeNumber1;
  /**
   * A view corresponding to the resource label_toll_free_number_2.
   */
  @NonNull
  public final TextView labelTollFreeNumber2;
  /**
   * A view corresponding to the resource label_toll_free_number_3.
   */
  @NonNull
  public final TextView labelTollFreeNumber3;
  /**
   * A view corresponding to the resource label_toll_free_number_4.
   */
  @NonNull
  public final TextView labelTollFreeNumber4;
  /**
   * A view corresponding to the resource label_update_address_1.
   */
  @NonNull
  public final TextView labelUpdateAddress1;
  /**
   * A view corresponding to the resource label_update_address_2.
   */
  @NonNull
  public final TextView labelUpdateAddress2;
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ScrollView rootNewCardRequestConfirmation;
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
   * Private so that instances come only from bind. bind passes the same ScrollView as both
   * rootView and rootNewCardRequestConfirmation, and checks every other argument for null first.
   */
  private LayoutOrderNewCardRequestConfirmationHnjhBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonChangeAddress, @NonNull AppCompatButton buttonConfirm,
      @NonNull CardView cardViewChangeAddress, @NonNull CardView cardViewChangeAddressByCall,
      @NonNull ConstraintLayout constraintLayoutConfirmationDetail,
      @NonNull FrameLayout flChangeAddress, @NonNull TextView labelChangeAddressByCall,
      @NonNull TextView labelMltssMembers, @NonNull TextView labelNjFamilycareMembers,
      @NonNull TextView labelTollFreeNumber1, @NonNull TextView labelTollFreeNumber2,
      @NonNull TextView labelTollFreeNumber3, @NonNull TextView labelTollFreeNumber4,
      @NonNull TextView labelUpdateAddress1, @NonNull TextView labelUpdateAddress2,
      @NonNull ScrollView rootNewCardRequestConfirmation,
      @NonNull TextView tvAddressConfirmationTitle,
      @NonNull TextView tvConfirmationMailToTitle, @NonNull TextView tvMemberMailingAddress) {
    // Each argument is stored as given. The fields are final, so these references never change
    // after construction.
    this.rootView = rootView;
    this.buttonChangeAddress = buttonChangeAddress;
    this.buttonConfirm = buttonConfirm;
    this.cardViewChangeAddress = cardViewChangeAddress;
    this.cardViewChangeAddressByCall = cardViewChangeAddressByCall;
    this.constraintLayoutConfirmationDetail = constraintLayoutConfirmationDetail;
    this.flChangeAddress = flChangeAddress;
    this.labelChangeAddressByCall = labelChangeAddressByCall;
    this.labelMltssMembers = labelMltssMembers;
    this.labelNjFamilycareMembers = labelNjFamilycareMembers;
    this.labelTollFreeNumber1 = labelTollFreeNumber1;
    this.labelTollFreeNumber2 = labelTollFreeNumber2;
    this.labelTollFreeNumber3 = labelTollFreeNumber3;
    this.labelTollFreeNumber4 = labelTollFreeNumber4;
    this.labelUpdateAddress1 = labelUpdateAddress1;
    this.labelUpdateAddress2 = labelUpdateAddress2;
    // This is the root ScrollView again, not a separate child view.
    this.rootNewCardRequestConfirmation = rootNewCardRequestConfirmation;
    this.tvAddressConfirmationTitle = tvAddressConfirmationTitle;
    this.tvConfirmationMailToTitle = tvConfirmationMailToTitle;
    this.tvMemberMailingAddress = tvMemberMailingAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Same object as rootNewCardRequestConfirmation.
    return rootView;
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationHnjhBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationHnjhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // ScrollView. When attaching, the root is added to parent in the next step instead.
    View root = inflater.inflate(R.layout.layout_order_new_card_request_confirmation_hnjh, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the root has already been added to parent when
    // the exception reaches the caller.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNewCardRequestConfirmationHnjhBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once control leaves the labeled block early it holds the id
    // of the view that was not found.
    int id;
    // A break from any check jumps past the return to the exception at the end of the method.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one
      // checked is reported.
      id = R.id.buttonChangeAddress;
      AppCompatButton buttonChangeAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeAddress == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Both cards are required. A layout lacking either one fails here rather than producing a
      // binding with a null field.
      id = R.id.cardViewChangeAddress;
      CardView cardViewChangeAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangeAddress == null) {
        break missingId;
      }

      id = R.id.cardViewChangeAddressByCall;
      CardView cardViewChangeAddressByCall = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangeAddressByCall == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConfirmationDetail;
      ConstraintLayout constraintLayoutConfirmationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmationDetail == null) {
        break missingId;
      }

      id = R.id.flChangeAddress;
      FrameLayout flChangeAddress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChangeAddress == null) {
        break missingId;
      }

      // The label ids use underscores while the fields use camel case. The exception message
      // reports the resource name with underscores, as written in the layout.
      id = R.id.label_change_address_by_call;
      TextView labelChangeAddressByCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelChangeAddressByCall == null) {
        break missingId;
      }

      id = R.id.label_mltss_members;
      TextView labelMltssMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMltssMembers == null) {
        break missingId;
      }

      id = R.id.label_nj_familycare_members;
      TextView labelNjFamilycareMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNjFamilycareMembers == null) {
        break missingId;
      }

      // The four numbered labels are checked from 1 to 4. If label 2 is missing, for example, id
      // is R.id.label_toll_free_number_2 when the break happens, and labels 3 and 4 are never
      // looked up.
      id = R.id.label_toll_free_number_1;
      TextView labelTollFreeNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTollFreeNumber1 == null) {
        break missingId;
      }

      id = R.id.label_toll_free_number_2;
      TextView labelTollFreeNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTollFreeNumber2 == null) {
        break missingId;
      }

      id = R.id.label_toll_free_number_3;
      TextView labelTollFreeNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTollFreeNumber3 == null) {
        break missingId;
      }

      id = R.id.label_toll_free_number_4;
      TextView labelTollFreeNumber4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTollFreeNumber4 == null) {
        break missingId;
      }

      id = R.id.label_update_address_1;
      TextView labelUpdateAddress1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateAddress1 == null) {
        break missingId;
      }

      id = R.id.label_update_address_2;
      TextView labelUpdateAddress2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateAddress2 == null) {
        break missingId;
      }

      // The root needs no lookup or null check. This cast throws ClassCastException if the layout
      // root is not a ScrollView, before the remaining three lookups run.
      ScrollView rootNewCardRequestConfirmation = (ScrollView) rootView;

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

      // Reached only when all eighteen child lookups returned non-null. The root is passed as both
      // rootView and rootNewCardRequestConfirmation.
      return new LayoutOrderNewCardRequestConfirmationHnjhBinding((ScrollView) rootView,
          buttonChangeAddress, buttonConfirm, cardViewChangeAddress, cardViewChangeAddressByCall,
          constraintLayoutConfirmationDetail, flChangeAddress, labelChangeAddressByCall,
          labelMltssMembers, labelNjFamilycareMembers, labelTollFreeNumber1, labelTollFreeNumber2,
          labelTollFreeNumber3, labelTollFreeNumber4, labelUpdateAddress1, labelUpdateAddress2,
          rootNewCardRequestConfirmation, tvAddressConfirmationTitle, tvConfirmationMailToTitle,
          tvMemberMailingAddress);
    }
    // getResourceName turns the saved id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so bind either returns a binding with
    // every field set or returns nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
