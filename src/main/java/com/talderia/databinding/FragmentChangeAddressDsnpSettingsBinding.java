/*
 * Finds the views of the fragment_change_address_dsnp_settings layout, whose root is a ScrollView,
 * without any data binding support. inflate inflates the layout unattached, adds it to the parent
 * only if asked, and then calls bind. bind looks up each of the seven required children by id, in
 * a fixed order. It builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException that names the first missing id. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentChangeAddressDsnpSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ScrollView, so any other root type fails
   * there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewChangeAddressByCall;

  @NonNull
  public final CardView cardViewCurrentAddress;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView labelChangeAddressByCall;

  @NonNull
  public final TextView labelCurrentAddress;

  @NonNull
  public final TextView labelCurrentAddressValue;

  @NonNull
  public final TextView textCallNumber;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentChangeAddressDsnpSettingsBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewChangeAddressByCall, @NonNull CardView cardViewCurrentAddress,
      @NonNull ImageView ivCall, @NonNull TextView labelChangeAddressByCall,
      @NonNull TextView labelCurrentAddress, @NonNull TextView labelCurrentAddressValue,
      @NonNull TextView textCallNumber) {
    this.rootView = rootView;
    this.cardViewChangeAddressByCall = cardViewChangeAddressByCall;
    this.cardViewCurrentAddress = cardViewCurrentAddress;
    this.ivCall = ivCall;
    this.labelChangeAddressByCall = labelChangeAddressByCall;
    this.labelCurrentAddress = labelCurrentAddress;
    this.labelCurrentAddressValue = labelCurrentAddressValue;
    this.textCallNumber = textCallNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressDsnpSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAddressDsnpSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_change_address_dsnp_settings, parent, false);
    // The parent must be non-null whenever attachToParent is true; with a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressDsnpSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Each failed lookup leaves the block early. The return inside it is reached only when all
    // seven views exist.
    missingId: {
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

      id = R.id.ivCall;
      ImageView ivCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // Layout ids use underscores while fields are camelCase, so
      // R.id.label_change_address_by_call fills labelChangeAddressByCall.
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

      id = R.id.textCallNumber;
      TextView textCallNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCallNumber == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed, so a wrong root type throws
      // a ClassCastException here rather than a NullPointerException.
      return new FragmentChangeAddressDsnpSettingsBinding((ScrollView) rootView,
          cardViewChangeAddressByCall, cardViewCurrentAddress, ivCall, labelChangeAddressByCall,
          labelCurrentAddress, labelCurrentAddressValue, textCallNumber);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, if ivCall
    // is absent, the message ends with id/ivCall.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
