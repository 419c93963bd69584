/*
 * Declares the typed view fields for the health alerts layout on top of the data binding library's
 * ViewDataBinding. A concrete subclass fills the fields by passing in views it has already found
 * through the constructor. The static inflate and bind methods route through ViewDataBinding,
 * which creates the concrete class registered for this layout id. The overloads without a
 * component add the default binding component and forward to the deprecated overloads that take
 * one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentMainHealthAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdvisories;

  @NonNull
  public final LinearLayout layoutCaughtUp;

  @NonNull
  public final RecyclerView rvHealthAlerts;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdvisories;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the count
   * sizes the observers it keeps for observable fields.
   */
  public FragmentMainHealthAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAdvisories, LinearLayout layoutCaughtUp, RecyclerView rvHealthAlerts,
      TextView tv1, TextView tv2, TextView tvAdvisories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdvisories = layoutAdvisories;
    this.layoutCaughtUp = layoutCaughtUp;
    this.rvHealthAlerts = rvHealthAlerts;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdvisories = tvAdvisories;
  }

  @NonNull
  public static FragmentMainHealthAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHealthAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_health_alerts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_health_alerts, null, false, component);
  }

  public static FragmentMainHealthAlertsBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHealthAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and builds it
    // on the given view; the result is cast to this type.
    return (FragmentMainHealthAlertsBinding)bind(component, view, R.layout.fragment_main_health_alerts);
  }
}
