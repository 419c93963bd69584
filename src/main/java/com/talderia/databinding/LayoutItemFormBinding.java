/*
 * Declares one frequent-forms row binding: the icon, title and divider views, the
 * FrequentFormsCtas the row shows, and static factories for layout_item_form. The inflate
 * overloads pass through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind,
 * with the short forms supplying DataBindingUtil's default component. setData is abstract, so the
 * subclass stores into mData and decides which views to update; getData returns that value, or
 * null before any set.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.ui.document_center.forms.FrequentFormsCtas;

/**
 * Data binding base for one frequent-forms row: icon, the title bound from data, and the divider.
 */
public abstract class LayoutItemFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFormItemTitle;

  @NonNull
  public final View vBorder;

  @Bindable
  protected FrequentFormsCtas mData;

  /**
   * The views arrive already cast from the subclass's bindings array and are exposed as final
   * fields.
   */
  protected LayoutItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvFormItemTitle, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFormItemTitle = tvFormItemTitle;
    this.vBorder = vBorder;
  }

  public abstract void setData(@Nullable FrequentFormsCtas data);

  @Nullable
  public FrequentFormsCtas getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFormBinding>inflateInternal(inflater, R.layout.layout_item_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller adds it.
    return ViewDataBinding.<LayoutItemFormBinding>inflateInternal(inflater, R.layout.layout_item_form, null, false, component);
  }

  public static LayoutItemFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_item_form inflation.
    return (LayoutItemFormBinding)bind(component, view, R.layout.layout_item_form);
  }
}
