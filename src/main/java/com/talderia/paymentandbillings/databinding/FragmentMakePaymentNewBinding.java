/*
 * Declares the typed view fields for the new make-payment layout and the static factories that
 * return them. Every inflate overload ends in inflateInternal with fragment_make_payment_new, and
 * every bind overload ends in ViewDataBinding.bind with that same layout. The class is abstract,
 * so each instance those calls return is a subclass that fills all five fields through the single
 * constructor. The overloads without a component argument pass null as the component.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.R;

public abstract class FragmentMakePaymentNewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutM3pPremiumVerbiageBinding layoutM3pPremium;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final NestedScrollView lockablenestedscroll;

  @NonNull
  public final RecyclerView recyclerViewActive;

  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * The views are positional arguments, so the caller must pass them in this exact order.
   * _localFieldCount tells the parent how many observable fields to track; the concrete subclass
   * passes 0.
   */
  public FragmentMakePaymentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutM3pPremiumVerbiageBinding layoutM3pPremium, LinearLayoutCompat layoutNoData,
      NestedScrollView lockablenestedscroll, RecyclerView recyclerViewActive,
      ConstraintLayout rootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutM3pPremium = layoutM3pPremium;
    this.layoutNoData = layoutNoData;
    this.lockablenestedscroll = lockablenestedscroll;
    this.recyclerViewActive = recyclerViewActive;
    this.rootCL = rootCL;
  }

  @NonNull
  public static FragmentMakePaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentMakePaymentNewBinding>inflateInternal(inflater, R.layout.fragment_make_payment_new, null, false, component);
  }

  @NonNull
  public static FragmentMakePaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePaymentNewBinding>inflateInternal(inflater, R.layout.fragment_make_payment_new, root, attachToRoot, component);
  }

  public static FragmentMakePaymentNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMakePaymentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast down from ViewDataBinding, so the view must belong to the
    // fragment_make_payment_new layout.
    return (FragmentMakePaymentNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_make_payment_new);
  }
}
