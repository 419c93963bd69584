/*
 * Gives typed access to the two views of the fragment_quarterly_summeries layout, plus the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * the same layout id. The non-deprecated overloads only fill in DataBindingUtil's default
 * component. The class is abstract, so each entry point returns a subclass instance narrowed by a
 * cast.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentQuarterlySummeriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout quarterlySummeryContainer;

  @NonNull
  public final RecyclerView rvQuarterlySummery;

  /**
   * Takes views already located by a subclass. _localFieldCount is the number of observable fields
   * the subclass tracks and goes straight to ViewDataBinding.
   */
  public FragmentQuarterlySummeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout quarterlySummeryContainer, RecyclerView rvQuarterlySummery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quarterlySummeryContainer = quarterlySummeryContainer;
    this.rvQuarterlySummery = rvQuarterlySummery;
  }

  @NonNull
  public static FragmentQuarterlySummeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are forwarded unchanged; only the component is filled in with the
   * default.
   */
  @NonNull
  public static FragmentQuarterlySummeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterlySummeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the data binding mapper produces a subclass of this type for this layout
    // id; any other binding class would throw ClassCastException here.
    return (FragmentQuarterlySummeriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quarterly_summeries, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterlySummeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQuarterlySummeriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quarterly_summeries, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_quarterly_summeries layout, because the layout
   * id passed on is fixed.
   */
  public static FragmentQuarterlySummeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuarterlySummeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuarterlySummeriesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quarterly_summeries);
  }
}
