/*
 * Declares the typed binding for fragment_billing_history on top of ViewDataBinding. It exposes a
 * period spinner, header and period text views, previous and next text views, an export button, a
 * list, a no-data container and an included premium-verbiage layout. Subclasses resolve these
 * views and pass them to the constructor, which keeps them in public final fields. The static
 * inflate and bind overloads differ only in whether a parent and component are given, and all of
 * them end in ViewDataBinding calls keyed to the same layout id.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.R;

public abstract class FragmentBillingHistoryBinding extends ViewDataBinding {
  /**
   * Despite its name, this is an AppCompatSpinner and not a text field.
   */
  @NonNull
  public final AppCompatSpinner actPage;

  @NonNull
  public final LinearLayoutCompat billingLayout;

  @NonNull
  public final AppCompatButton btnExportPdf;

  @NonNull
  public final CardView header;

  /**
   * Holds a nested binding of the same include type that the active-account layout uses.
   */
  @NonNull
  public final LayoutM3pPremiumVerbiageBinding layoutM3pPremium;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final NestedScrollView lockablenestedscroll;

  /**
   * next and previous are plain TextViews; any click handling has to be set on them by callers.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Stores each reference as given, with no null checks. _bindingComponent and _localFieldCount
   * are passed straight to the ViewDataBinding constructor.
   */
  public FragmentBillingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner actPage, LinearLayoutCompat billingLayout,
      AppCompatButton btnExportPdf, CardView header,
      LayoutM3pPremiumVerbiageBinding layoutM3pPremium, LinearLayoutCompat layoutNoData,
      NestedScrollView lockablenestedscroll, TextView next, TextView previous,
      RecyclerView recyclerView, ConstraintLayout rootCL, TextView tvHeader, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.billingLayout = billingLayout;
    this.btnExportPdf = btnExportPdf;
    this.header = header;
    this.layoutM3pPremium = layoutM3pPremium;
    this.layoutNoData = layoutNoData;
    this.lockablenestedscroll = lockablenestedscroll;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.tvHeader = tvHeader;
    this.tvPeriod = tvPeriod;
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-only overload with the default component, so the view is inflated without
    // a parent and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. Every public inflate path ends in inflateInternal with
    // the fixed fragment_billing_history id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_billing_history under the given parent, attaches it if
    // requested, and returns the binding created for the component.
    return ViewDataBinding.<FragmentBillingHistoryBinding>inflateInternal(inflater, R.layout.fragment_billing_history, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call as the four-argument overload, fixed to no parent and no attach.
    return ViewDataBinding.<FragmentBillingHistoryBinding>inflateInternal(inflater, R.layout.fragment_billing_history, null, false, component);
  }

  public static FragmentBillingHistoryBinding bind(@NonNull View view) {
    // Forwards with the default component; view should be the root of fragment_billing_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for the view under this layout id, and the result is
    // cast to this type.
    return (FragmentBillingHistoryBinding)bind(component, view, R.layout.fragment_billing_history);
  }
}
