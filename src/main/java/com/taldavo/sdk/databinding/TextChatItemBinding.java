/*
 * Base binding type for the awsdk_recycler_view_chat_item_header layout, holding the ChatItem
 * whose text is shown. Instances come from the inflate overloads or from bind on an already
 * inflated view. The forms without a component supply DataBindingUtil's default component and
 * forward to the deprecated forms, which call into ViewDataBinding. Subclasses implement
 * setChatItem to store the item and refresh the views.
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
 * A chat row for the header line the platform sends when the provider enters (its text).
 */
public abstract class TextChatItemBinding extends ViewDataBinding {
  @Bindable
  protected com.taldavo.sdk.entity.visit.ChatItem mChatItem;

  /**
   * _localFieldCount is the number of observable fields the subclass asks the base class to watch.
   */
  public TextChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations take a possibly null item and rebind from it.
   */
  public abstract void setChatItem(@Nullable com.taldavo.sdk.entity.visit.ChatItem chatItem);

  @Nullable
  public com.taldavo.sdk.entity.visit.ChatItem getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static TextChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<TextChatItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static TextChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<TextChatItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_header, null, false, component);
  }

  public static TextChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of awsdk_recycler_view_chat_item_header.
    return (TextChatItemBinding)bind(component, view, R.layout.awsdk_recycler_view_chat_item_header);
  }
}
