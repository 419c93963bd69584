/*
 * Declares the data-binding type for faq_popup_item_list, exposing its RecyclerView and leaving
 * construction to the data binding library. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and a binding
 * component. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * hold this abstract type, and a concrete subclass fills the fields.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FaqPopupItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding together with the component and the root.
   */
  public FaqPopupItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemList = rvItemList;
  }

  @NonNull
  public static FaqPopupItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // faq_popup_item_list. When attachToRoot is true, the inflated tree is added to root.
    return (FaqPopupItemListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.faq_popup_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FaqPopupItemListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.faq_popup_item_list, null, false, component);
  }

  public static FaqPopupItemListBinding bind(@NonNull View view) {
    // Binds with the default component, the same as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqPopupItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqPopupItemListBinding) ViewDataBinding.bind(component, view,
        R.layout.faq_popup_item_list);
  }
}
