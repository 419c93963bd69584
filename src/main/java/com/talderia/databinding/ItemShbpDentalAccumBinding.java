/*
 * Declares the typed view fields and static factories for the item_shbp_dental_accum layout on top
 * of ViewDataBinding. Each inflate overload either narrows to the four-argument form or calls
 * inflateInternal directly with this layout's id. Both bind overloads pass the view and the layout
 * id to ViewDataBinding.bind, and the runtime returns the concrete subclass that fills the fields.
 * No bindable variable is declared, so instances only expose views.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class ItemShbpDentalAccumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout layoutDeductibleMet;

  @NonNull
  public final TextView textDeductibleMet;

  @NonNull
  public final TextView textNetworkDetail;

  @NonNull
  public final TextView textPlanDetail;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the shown subclass passes 0.
   */
  public ItemShbpDentalAccumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LinearLayout layoutDeductibleMet, TextView textDeductibleMet,
      TextView textNetworkDetail, TextView textPlanDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.layoutDeductibleMet = layoutDeductibleMet;
    this.textDeductibleMet = textDeductibleMet;
    this.textNetworkDetail = textNetworkDetail;
    this.textPlanDetail = textPlanDetail;
  }

  @NonNull
  public static ItemShbpDentalAccumBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, which means no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemShbpDentalAccumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShbpDentalAccumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must match the one the runtime maps
    // to the concrete subclass.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shbp_dental_accum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShbpDentalAccumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shbp_dental_accum, null, false, component);
  }

  public static ItemShbpDentalAccumBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemShbpDentalAccumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_shbp_dental_accum tree; any other layout
    // yields a different binding class.
    return (ItemShbpDentalAccumBinding)bind(component, view, R.layout.item_shbp_dental_accum);
  }
}
