/*
 * Declares the five views of the contact-us item layout and the bindable ContactUsItems value they
 * show, plus factories that inflate or bind that layout. A concrete subclass passes the views to
 * the constructor once. It also implements setItem to store the value in mItem and schedule
 * rebinding. Every inflate overload ends in inflateInternal with R.layout.layout_contactus_item,
 * and both bind overloads use the same layout ID.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.contact_us.ContactUsItems;

public abstract class LayoutContactusItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvemailCount;

  /**
   * Protected so the subclass's setItem can write it; getItem reads it back.
   */
  @Bindable
  protected ContactUsItems mItem;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * LayoutContactusItemBindingImpl passes 0.
   */
  public LayoutContactusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAccount, View divider, ImageView ivArrow, TextView tvTitle, TextView tvemailCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAccount = cvAccount;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvemailCount = tvemailCount;
  }

  public abstract void setItem(@Nullable ContactUsItems item);

  @Nullable
  public ContactUsItems getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutContactusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactusItemBinding>inflateInternal(inflater, R.layout.layout_contactus_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload with the default component, so there is no parent
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view comes back detached, and the layout parameters
    // on the XML root are not applied against any parent.
    return ViewDataBinding.<LayoutContactusItemBinding>inflateInternal(inflater, R.layout.layout_contactus_item, null, false, component);
  }

  public static LayoutContactusItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContactusItemBinding)bind(component, view, R.layout.layout_contactus_item);
  }
}
