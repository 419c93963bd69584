/*
 * Gives typed, non-null access to the views of the fragment_change_address_settings layout, whose
 * root is a ScrollView. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and casts it to its
 * declared type, then either hands them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final, so one binding
 * always refers to the same view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentChangeAddressSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned from getRoot. bind casts the inflated root to
   * ScrollView, so a layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the matching id in bind, and all are non-null
   * once construction succeeds.
   */
  @NonNull
  public final AppCompatButton buttonChangeAddress;

  @NonNull
  public final CardView cardViewChangeAddress;

  @NonNull
  public final CardView cardViewChangeAddressByCall;

  @NonNull
  public final CardView cardViewCurrentAddress;

  /**
   * Field names are camel-case forms of the ids. For example, labelChangeAddressByCall holds the
   * view with id label_change_address_by_call, while ids already in camel case, such as
   * cardViewCurrentAddress, keep their spelling.
   */
  @NonNull
  public final TextView labelChangeAddressByCall;

  @NonNull
  public final TextView labelCurrentAddress;

  @NonNull
  public final TextView labelCurrentAddressValue;

  @NonNull
  public final TextView labelMltssMembers;

  @NonNull
  public final TextView labelNjFamilycareMembers;

  @NonNull
  public final TextView labelTollFreeNumber1;

  @NonNull
  public final TextView labelTollFreeNumber2;

  @NonNull
  public final TextView labelTollFreeNumber3;

  @NonNull
  public final TextView labelTollFreeNumber4;

  @NonNull
  public final TextView labelUpdateAddress1;

  @NonNull
  public final TextView labelUpdateAddress2;

  /**
   * Private, so instances come only from bind, directly or through inflate. bind checks every
   * argument for null before calling this.
   */
  private FragmentChangeAddressSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonChangeAddress, @NonNull CardView cardViewChangeAddress,
      @NonNull CardView cardViewChangeAddressByCall, @NonNull CardView cardViewCurrentAddress,
      @NonNull TextView labelChangeAddressByCall, @NonNull TextView labelCurrentAddress,
      @NonNull TextView labelCurrentAddressValue, @NonNull TextView labelMltssMembers,
      @NonNull TextView labelNjFamilycareMembers, @NonNull TextView labelTollFreeNumber1,
      @NonNull TextView labelTollFreeNumber2, @NonNull TextView labelTollFreeNumber3,
      @NonNull TextView labelTollFreeNumber4, @NonNull TextView labelUpdateAddress1,
      @NonNull TextView labelUpdateAddress2) {
    this.rootView = rootView;
    this.buttonChangeAddress = buttonChangeAddress;
    this.cardViewChangeAddress = cardViewChangeAddress;
    this.cardViewChangeAddressByCall = cardViewChangeAddressByCall;
    this.cardViewCurrentAddress = cardViewCurrentAddress;
    this.labelChangeAddressByCall = labelChangeAddressByCall;
    this.labelCurrentAddress = labelCurrentAddress;
    this.labelCurrentAddressValue = labelCurrentAddressValue;
    this.labelMltssMembers = labelMltssMembers;
    this.labelNjFamilycareMembers = labelNjFamilycareMembers;
    this.labelTollFreeNumber1 = labelTollFreeNumber1;
    this.labelTollFreeNumber2 = labelTollFreeNumber2;
    this.labelTollFreeNumber3 = labelTollFreeNumber3;
    this.labelTollFreeNumber4 = labelTollFreeNumber4;
    this.labelUpdateAddress1 = labelUpdateAddress1;
    this.labelUpdateAddress2 = labelUpdateAddress2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come from no
    // container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAddressSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Inflating with attach set to true would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_change_address_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws for a missing view, the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor,
    // with id still holding the id that failed. Lookups run top to bottom, so if several views are
    // absent only the first one in this order is reported.
    missingId: {
      id = R.id.buttonChangeAddress;
      // findChildViewById searches among rootView's children and their subtrees. If a view with
      // this id exists but is not an AppCompatButton, the cast throws a ClassCastException instead
      // of yielding null.
      AppCompatButton buttonChangeAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeAddress == null) {
        break missingId;
      }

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

      id = R.id.cardViewCurrentAddress;
      CardView cardViewCurrentAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCurrentAddress == null) {
        break missingId;
      }

      id = R.id.label_change_address_by_call;
      TextView labelChangeAddressByCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelChangeAddressByCall == null) {
        break missingId;
      }

      id = R.id.label_current_address;
      TextView labelCurrentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentAddress == null) {
        break missingId;
      }

      id = R.id.label_current_address_value;
      TextView labelCurrentAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentAddressValue == null) {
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

      // Reached only when every lookup returned non-null. The root is cast to ScrollView here,
      // after all children were found.
      return new FragmentChangeAddressSettingsBinding((ScrollView) rootView, buttonChangeAddress,
          cardViewChangeAddress, cardViewChangeAddressByCall, cardViewCurrentAddress,
          labelChangeAddressByCall, labelCurrentAddress, labelCurrentAddressValue,
          labelMltssMembers, labelNjFamilycareMembers, labelTollFreeNumber1, labelTollFreeNumber2,
          labelTollFreeNumber3, labelTollFreeNumber4, labelUpdateAddress1, labelUpdateAddress2);
    }
    // getResourceName returns the package:type/entry form. For example, a missing
    // label_update_address_2 produces "Missing required view with ID:
    // com.talderia:id/label_update_address_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
