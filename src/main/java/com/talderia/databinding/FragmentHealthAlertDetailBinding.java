/*
 * Declares typed view fields for the fragment_health_alert_detail layout on top of the data
 * binding runtime, with no layout variables. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the binding for that layout. Callers read the five public view
 * fields afterward.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentHealthAlertDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  public FragmentHealthAlertDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, NestedScrollView nestedScrollView,
      TextView tvDescription, TextView tvTitle, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nestedScrollView = nestedScrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static FragmentHealthAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the runtime's default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_alert_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This null fills the component parameter of the two-argument overload, so no parent is
    // involved and the layout is returned detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_alert_detail, null, false, component);
  }

  public static FragmentHealthAlertDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHealthAlertDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_health_alert_detail layout for the cast to
    // this type to hold.
    return (FragmentHealthAlertDetailBinding)bind(component, view, R.layout.fragment_health_alert_detail);
  }
}
