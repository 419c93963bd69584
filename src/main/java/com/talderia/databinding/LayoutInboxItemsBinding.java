/*
 * Declares the views of one inbox row and the item it shows, plus the static entry points that
 * build it. The inflate overloads all end in ViewDataBinding.inflateInternal for
 * layout_inbox_items, and bind wraps an already inflated view. The overloads without a component
 * pass DataBindingUtil's default one. Subclasses receive the five views through the constructor
 * and implement setItem, which stores into mItem; getItem only reads it back.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.contact_us.InboxItems;

/**
 * Data binding base for one email-us inbox row, bound to an InboxItems; the subject text comes from
 * item.subject.
 */
public abstract class LayoutInboxItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCommaSeparator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InboxItems mItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast from its bindings array.
   */
  protected LayoutInboxItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView tvCommaSeparator, TextView tvStatus, TextView tvSubject,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvCommaSeparator = tvCommaSeparator;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable InboxItems item);

  @Nullable
  public InboxItems getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInboxItemsBinding>inflateInternal(inflater, R.layout.layout_inbox_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInboxItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutInboxItemsBinding>inflateInternal(inflater, R.layout.layout_inbox_items, null, false, component);
  }

  public static LayoutInboxItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so view must be the root of a
    // layout_inbox_items inflation.
    return (LayoutInboxItemsBinding)bind(component, view, R.layout.layout_inbox_items);
  }
}
