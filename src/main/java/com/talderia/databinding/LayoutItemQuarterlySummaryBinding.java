/*
 * Abstract holder for the quarterly summary row. It keeps final references to the icon, title and
 * border views plus a bindable DocumentSearchResponse, and leaves setData to the subclass. Every
 * static inflate overload ends in inflateInternal with layout_item_quarterly_summary, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.ui.document_center.quarterly_summaries.DocumentSearchResponse;

public abstract class LayoutItemQuarterlySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvQuarterlySummeryItemTitle;

  @NonNull
  public final View vBorder;

  /**
   * Returned by getData and assigned through the subclass's setData.
   */
  @Bindable
  protected DocumentSearchResponse mData;

  public LayoutItemQuarterlySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvQuarterlySummeryItemTitle, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvQuarterlySummeryItemTitle = tvQuarterlySummeryItemTitle;
    this.vBorder = vBorder;
  }

  public abstract void setData(@Nullable DocumentSearchResponse data);

  @Nullable
  public DocumentSearchResponse getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemQuarterlySummaryBinding>inflateInternal(inflater, R.layout.layout_item_quarterly_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemQuarterlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutItemQuarterlySummaryBinding>inflateInternal(inflater, R.layout.layout_item_quarterly_summary, null, false, component);
  }

  @NonNull
  public static LayoutItemQuarterlySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemQuarterlySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_quarterly_summary. The layout id
    // tells the binder which binding class to build.
    return (LayoutItemQuarterlySummaryBinding)bind(component, view, R.layout.layout_item_quarterly_summary);
  }
}
