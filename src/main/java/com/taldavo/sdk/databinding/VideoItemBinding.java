/*
 * Declares the binding for the awsdk_recycler_view_chat_item_system layout, which has a single
 * ChatItem variable. Each static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. A subclass supplies setChatItem and the view updates.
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
 * A chat row for a system (admin) message: text.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @Bindable
  protected com.taldavo.sdk.entity.visit.ChatItem mChatItem;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChatItem(@Nullable com.taldavo.sdk.entity.visit.ChatItem chatItem);

  @Nullable
  public com.taldavo.sdk.entity.visit.ChatItem getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_system, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached (root null, attachToRoot false), so the caller
    // adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_system, null, false, component);
  }

  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from awsdk_recycler_view_chat_item_system for this cast to
    // hold.
    return (VideoItemBinding)bind(component, view, R.layout.awsdk_recycler_view_chat_item_system);
  }
}
