/*
 * Abstract binding for layout_additional_coverage that exposes twelve typed views and a CobDetail
 * value bound to them. The concrete subclass supplies setData, and getData returns whatever sits
 * in mData. All inflate overloads end in ViewDataBinding.inflateInternal with this layout's id,
 * and the bind overloads end in ViewDataBinding.bind, so the runtime chooses the subclass that
 * fills these fields.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.CobDetail;

public abstract class LayoutAdditionalCoverageBinding extends ViewDataBinding {
  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView carrierNameTV;

  @NonNull
  public final TextView insurerID;

  @NonNull
  public final TextView insurerIDTV;

  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout llCarrierInsurer;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView policyHolderName;

  @NonNull
  public final TextView policyHolderNameTv;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView update;

  @Bindable
  protected CobDetail mData;

  /**
   * Views arrive in alphabetical order of their field names, so a subclass must pass them in
   * exactly this sequence; swapping two TextViews would still compile but would bind the wrong
   * view.
   */
  public LayoutAdditionalCoverageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carrierName, TextView carrierNameTV, TextView insurerID,
      TextView insurerIDTV, CardView linearLayout, LinearLayout llCarrierInsurer,
      LinearLayout llItemContainer, TextView policyHolderName, TextView policyHolderNameTv,
      TextView remove, TextView textView7, TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierName = carrierName;
    this.carrierNameTV = carrierNameTV;
    this.insurerID = insurerID;
    this.insurerIDTV = insurerIDTV;
    this.linearLayout = linearLayout;
    this.llCarrierInsurer = llCarrierInsurer;
    this.llItemContainer = llItemContainer;
    this.policyHolderName = policyHolderName;
    this.policyHolderNameTv = policyHolderNameTv;
    this.remove = remove;
    this.textView7 = textView7;
    this.update = update;
  }

  /**
   * getData reads mData directly, so an implementation has to assign that field for the value to
   * be read back.
   */
  public abstract void setData(@Nullable CobDetail data);

  @Nullable
  public CobDetail getData() {
    return mData;
  }

  @NonNull
  public static LayoutAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects the subclass that inflateInternal builds and casts to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_additional_coverage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdditionalCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_additional_coverage, null, false, component);
  }

  public static LayoutAdditionalCoverageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAdditionalCoverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_additional_coverage tree.
    return (LayoutAdditionalCoverageBinding)bind(component, view, R.layout.layout_additional_coverage);
  }
}
