/*
 * Abstract data-binding class for the select_member_popup_item_list layout, exposing its
 * LinearLayout and ScrollView as final fields that a concrete subclass fills in. Every static
 * inflate and bind overload ends in a ViewDataBinding call that carries this layout's resource id.
 * The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class SelectMemberPopupItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ScrollView svParent;

  /**
   * Both views are fixed at construction. _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  public SelectMemberPopupItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, ScrollView svParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.svParent = svParent;
  }

  @NonNull
  public static SelectMemberPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload. Every inflate overload here inflates
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMemberPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMemberPopupItemListBinding>inflateInternal(inflater, R.layout.select_member_popup_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the layout's root layout_ attributes have no
   * parent to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static SelectMemberPopupItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMemberPopupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is returned detached.
    return ViewDataBinding.<SelectMemberPopupItemListBinding>inflateInternal(inflater, R.layout.select_member_popup_item_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated select_member_popup_item_list, because the base bind
   * call is keyed by this layout id.
   */
  public static SelectMemberPopupItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMemberPopupItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (SelectMemberPopupItemListBinding)bind(component, view, R.layout.select_member_popup_item_list);
  }
}
