/*
 * Base binding type for the awsdk_recycler_view_chat_item_them layout, holding the ChatItem whose
 * sender name and text are shown. Instances come from the inflate overloads or from bind on an
 * existing view. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms, which call into ViewDataBinding. Subclasses implement setChatItem to store the
 * item and schedule a rebind.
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
 * A chat row for another person's message that starts a run: sender name and text.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  @Bindable
  protected com.taldavo.sdk.entity.visit.ChatItem mChatItem;

  /**
   * _localFieldCount is how many observable fields the subclass has the base class track.
   */
  public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must accept null, which shows no name or text.
   */
  public abstract void setChatItem(@Nullable com.taldavo.sdk.entity.visit.ChatItem chatItem);

  @Nullable
  public com.taldavo.sdk.entity.visit.ChatItem getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_them, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller adds the returned root view wherever it belongs.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.awsdk_recycler_view_chat_item_them, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of awsdk_recycler_view_chat_item_them.
    return (PhotoItemBinding)bind(component, view, R.layout.awsdk_recycler_view_chat_item_them);
  }
}
