/*
 * Holds the views of fragment_payment_history as public final fields and offers the ways to create
 * such a binding: inflating the layout, with or without a parent, or binding a view that is
 * already inflated. Every inflate and bind without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload goes through ViewDataBinding's
 * inflateInternal or bind with this layout's id. The fields are set once, by the constructor that
 * subclasses call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.R;

/**
 * Data binding base for fragment_payment_history: header, period, payment list with paging, export
 * button and empty state.
 */
public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner actPage;

  @NonNull
  public final AppCompatButton btnExportPdf;

  @NonNull
  public final CardView header;

  @NonNull
  public final LayoutM3pPremiumVerbiageBinding layoutM3pPremium;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner actPage, AppCompatButton btnExportPdf,
      CardView header, LayoutM3pPremiumVerbiageBinding layoutM3pPremium,
      LinearLayoutCompat layoutNoData, TextView next, TextView previous, RecyclerView recyclerView,
      TextView tvHeader, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.btnExportPdf = btnExportPdf;
    this.header = header;
    this.layoutM3pPremium = layoutM3pPremium;
    this.layoutNoData = layoutNoData;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    this.tvPeriod = tvPeriod;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout's id and casts the result to this type; attachToRoot follows the
    // usual LayoutInflater rule for root.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, null, false, component);
  }

  public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against fragment_payment_history and casts the result; the view has
    // to come from that layout.
    return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
  }
}
