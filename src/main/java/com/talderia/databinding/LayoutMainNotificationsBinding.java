/*
 * Abstract holder for the notifications layout, exposing its date TextView and RecyclerView as
 * final fields. It declares no bindable variables. Its static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with the layout_main_notifications id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class LayoutMainNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count and the view references come from the subclass constructor, which finds
   * the views in the inflated tree.
   */
  public LayoutMainNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTV, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTV = dateTV;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root, if not null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainNotificationsBinding>inflateInternal(inflater, R.layout.layout_main_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainNotificationsBinding>inflateInternal(inflater, R.layout.layout_main_notifications, null, false, component);
  }

  @NonNull
  public static LayoutMainNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_main_notifications.
    return (LayoutMainNotificationsBinding)bind(component, view, R.layout.layout_main_notifications);
  }
}
