/*
 * Abstract binding for layout_accounts_item that holds typed references to the card, divider,
 * arrow and title views, plus the AccountItems value bound to them. Callers set the item through
 * setItem, whose body lives in the concrete subclass, and read it back with getItem. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout's id, and the runtime
 * returns the matching concrete class.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.my_way.AccountItems;

public abstract class LayoutAccountsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AccountItems mItem;

  public LayoutAccountsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAccount, View divider, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAccount = cvAccount;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value in mItem, because getItem reads that field and nothing
   * else.
   */
  public abstract void setItem(@Nullable AccountItems item);

  @Nullable
  public AccountItems getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete subclass inflateInternal builds, so it must stay
    // layout_accounts_item for the cast to succeed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_accounts_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_accounts_item, null, false, component);
  }

  public static LayoutAccountsItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAccountsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_accounts_item tree.
    return (LayoutAccountsItemBinding)bind(component, view, R.layout.layout_accounts_item);
  }
}
