/*
 * Typed binding for awsdk_chat_visit_console that exposes the list and the text input as public
 * fields and holds a VisitViewModel; the concrete subclass does the wiring. Static inflate and
 * bind methods resolve to ViewDataBinding with that layout id.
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
 * The chat visit console: the message list, the message input and its send button.
 */
public abstract class AwsdkChatVisitConsoleBinding extends ViewDataBinding {
  /**
   * Public and never bound here, so whoever owns the binding configures the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatList;

  /**
   * Kept as a field so the subclass can read and write its text for two-way binding.
   */
  @NonNull
  public final android.widget.EditText messageInput;

  /**
   * Set through setViewModel in the subclass; getViewModel reads it back, and it is null until
   * set.
   */
  @Bindable
  protected com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel mViewModel;

  /**
   * The views arrive already found, so the subclass casts them from its bindings array and passes
   * them up.
   */
  public AwsdkChatVisitConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chatList,
      android.widget.EditText messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.messageInput = messageInput;
  }

  public abstract void setViewModel(@Nullable com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel viewModel);

  @Nullable
  public com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot true adds the console to root right away.
   */
  @NonNull
  public static AwsdkChatVisitConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkChatVisitConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwsdkChatVisitConsoleBinding>inflateInternal(inflater, R.layout.awsdk_chat_visit_console, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent-derived layout params are not applied.
   */
  @NonNull
  public static AwsdkChatVisitConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsdkChatVisitConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AwsdkChatVisitConsoleBinding>inflateInternal(inflater, R.layout.awsdk_chat_visit_console, null, false, component);
  }

  public static AwsdkChatVisitConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight through, and the view must be this layout's root.
   */
  @Deprecated
  public static AwsdkChatVisitConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwsdkChatVisitConsoleBinding)bind(component, view, R.layout.awsdk_chat_visit_console);
  }
}
