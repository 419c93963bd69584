/*
 * Abstract data-binding holder for the quarterly-summary section layout, keeping a header TextView
 * and a LinearLayout meant to contain items. Static factories either inflate the layout or bind an
 * existing view. Calls without a component use DataBindingUtil's default component, and the
 * component-taking overloads let ViewDataBinding create the concrete subclass for this layout id.
 * That subclass passes the two views to the constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutSectionQuarterlySummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final TextView tvSectionHeader;

  /**
   * The container comes before the header in the parameter list, and a subclass must pass them in
   * that order.
   */
  public LayoutSectionQuarterlySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemsContainer, TextView tvSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemsContainer = llItemsContainer;
    this.tvSectionHeader = tvSectionHeader;
  }

  @NonNull
  public static LayoutSectionQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSectionQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSectionQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and the type argument fixes which binding class the result
    // is.
    return ViewDataBinding.<LayoutSectionQuarterlySummaryBinding>inflateInternal(inflater, R.layout.layout_section_quarterly_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSectionQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionQuarterlySummaryBinding>inflateInternal(inflater, R.layout.layout_section_quarterly_summary, null, false, component);
  }

  public static LayoutSectionQuarterlySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionQuarterlySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or builds the binding for this layout id; the cast assumes the view came
    // from that layout.
    return (LayoutSectionQuarterlySummaryBinding)bind(component, view, R.layout.layout_section_quarterly_summary);
  }
}
