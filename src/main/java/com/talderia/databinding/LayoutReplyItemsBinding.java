/*
 * Abstract data-binding holder for the reply-item layout. It keeps final references to a card, a
 * RecyclerView and four TextViews, and offers static factories that either inflate the layout or
 * bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand this layout's id to ViewDataBinding, which
 * builds the concrete subclass, and the subclass looks up the views and passes them to the
 * constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class LayoutReplyItemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final RecyclerView rvResponses;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserImage;

  /**
   * The six view arguments are stored exactly as given, so a subclass must pass them in this
   * parameter order; _localFieldCount goes straight to the base class.
   */
  public LayoutReplyItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenu, RecyclerView rvResponses, TextView tvDate, TextView tvMessage,
      TextView tvTitle, TextView tvUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenu = cvMenu;
    this.rvResponses = rvResponses;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUserImage = tvUserImage;
  }

  @NonNull
  public static LayoutReplyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReplyItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReplyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument fixes the result type, so
    // this layout must map to this binding class.
    return ViewDataBinding.<LayoutReplyItemsBinding>inflateInternal(inflater, R.layout.layout_reply_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReplyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReplyItemsBinding>inflateInternal(inflater, R.layout.layout_reply_items, null, false, component);
  }

  public static LayoutReplyItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReplyItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the cast assumes the view
    // came from the reply-item layout.
    return (LayoutReplyItemsBinding)bind(component, view, R.layout.layout_reply_items);
  }
}
