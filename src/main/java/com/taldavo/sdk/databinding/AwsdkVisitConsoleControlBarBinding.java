/*
 * Typed binding for awsdk_visit_console_control_bar holding a ConferenceViewModel that a concrete
 * subclass binds to the layout. Instances come from the static inflate and bind methods, which all
 * resolve to ViewDataBinding with that layout id.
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
 * The control bar of the video console (camera, microphone, speaker, end).
 */
public abstract class AwsdkVisitConsoleControlBarBinding extends ViewDataBinding {
  /**
   * Holds the view model set through the subclass's setViewModel; getViewModel returns it, and it
   * is null before any set.
   */
  @Bindable
  protected com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel mViewModel;

  /**
   * Passes the subclass's observable field count through unchanged.
   */
  public AwsdkVisitConsoleControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel viewModel);

  @Nullable
  public com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated form with the default component; attachToRoot false leaves adding
   * the view to the caller.
   */
  @NonNull
  public static AwsdkVisitConsoleControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkVisitConsoleControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwsdkVisitConsoleControlBarBinding>inflateInternal(inflater, R.layout.awsdk_visit_console_control_bar, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so no parent layout params are applied to the root.
   */
  @NonNull
  public static AwsdkVisitConsoleControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkVisitConsoleControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AwsdkVisitConsoleControlBarBinding>inflateInternal(inflater, R.layout.awsdk_visit_console_control_bar, null, false, component);
  }

  /**
   * Uses the default component to bind an already inflated view.
   */
  public static AwsdkVisitConsoleControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to succeed.
   */
  @Deprecated
  public static AwsdkVisitConsoleControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwsdkVisitConsoleControlBarBinding)bind(component, view, R.layout.awsdk_visit_console_control_bar);
  }
}
