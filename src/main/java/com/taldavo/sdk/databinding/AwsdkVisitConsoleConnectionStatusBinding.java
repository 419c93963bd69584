/*
 * Typed binding for awsdk_visit_console_connection_status that holds a ConnectingData variable for
 * the concrete subclass to bind. Callers get instances only through the static inflate and bind
 * methods, each resolving to ViewDataBinding with that layout id.
 */
package com.taldavo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.sdk.R;

/**
 * The connection status panel of the video console.
 */
public abstract class AwsdkVisitConsoleConnectionStatusBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setConnectingData and returned by getConnectingData; it stays null
   * until set.
   */
  @Bindable
  protected com.taldavo.sdk.internal.connecting.model.ConnectingData mConnectingData;

  /**
   * The count of observable fields the subclass watches goes straight to ViewDataBinding.
   */
  public AwsdkVisitConsoleConnectionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setConnectingData(@Nullable com.taldavo.sdk.internal.connecting.model.ConnectingData connectingData);

  @Nullable
  public com.taldavo.sdk.internal.connecting.model.ConnectingData getConnectingData() {
    return mConnectingData;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static AwsdkVisitConsoleConnectionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkVisitConsoleConnectionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwsdkVisitConsoleConnectionStatusBinding>inflateInternal(inflater, R.layout.awsdk_visit_console_connection_status, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view.
   */
  @NonNull
  public static AwsdkVisitConsoleConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkVisitConsoleConnectionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AwsdkVisitConsoleConnectionStatusBinding>inflateInternal(inflater, R.layout.awsdk_visit_console_connection_status, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AwsdkVisitConsoleConnectionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be this layout's root.
   */
  @Deprecated
  public static AwsdkVisitConsoleConnectionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwsdkVisitConsoleConnectionStatusBinding)bind(component, view, R.layout.awsdk_visit_console_connection_status);
  }
}
