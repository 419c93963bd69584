/*
 * Declares the typed binding for fragment_active_account_layout on top of the data-binding
 * ViewDataBinding base. Subclasses pass the views they resolve to the constructor, which stores
 * them in public final fields. Every inflate overload ends in inflateInternal and every bind
 * overload in the base bind, both with this fixed layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.R;

public abstract class FragmentActiveAccountLayoutBinding extends ViewDataBinding {
  /**
   * Holds a nested binding for the included premium-verbiage layout, not the include's raw view.
   */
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
   * Stores the references exactly as they are passed, with no null checks. _localFieldCount is
   * handed to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public FragmentActiveAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutM3pPremiumVerbiageBinding layoutM3pPremium,
      LinearLayoutCompat layoutNoData, NestedScrollView lockablenestedscroll,
      RecyclerView recyclerViewActive, ConstraintLayout rootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutM3pPremium = layoutM3pPremium;
    this.layoutNoData = layoutNoData;
    this.lockablenestedscroll = lockablenestedscroll;
    this.recyclerViewActive = recyclerViewActive;
    this.rootCL = rootCL;
  }

  @NonNull
  public static FragmentActiveAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, which inflates without a
    // parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and leaves parent handling to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates its binding for the given
    // component.
    return ViewDataBinding.<FragmentActiveAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_active_account_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActiveAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with no parent and attachToParent false.
    return ViewDataBinding.<FragmentActiveAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_active_account_layout, null, false, component);
  }

  /**
   * The view passed in should be the root of fragment_active_account_layout, because the base bind
   * is keyed to that layout id.
   */
  public static FragmentActiveAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited ViewDataBinding bind with the layout id and casts the result to
    // this type.
    return (FragmentActiveAccountLayoutBinding)bind(component, view, R.layout.fragment_active_account_layout);
  }
}
