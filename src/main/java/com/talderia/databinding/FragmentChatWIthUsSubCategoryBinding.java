/*
 * Typed view holder for the chat-with-us sub-category layout, built on Android data binding. It
 * holds seven final view references plus the toolbar's own nested binding. Static factories return
 * a filled instance. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the Object-typed overload. That overload
 * calls ViewDataBinding with this layout's resource id and casts the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

/**
 * Abstract: callers get an instance from the factories below, which return whatever concrete
 * binding the library creates for this layout.
 */
public abstract class FragmentChatWIthUsSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cwuCloseIcon;

  @NonNull
  public final TextView cwuInfoDetailTv;

  @NonNull
  public final ImageView cwuInfoIcon;

  @NonNull
  public final CardView cwuSubcatCv;

  @NonNull
  public final TextView cwuSubcatDescriptionTv;

  @NonNull
  public final ConstraintLayout infoTopBlock;

  @NonNull
  public final RecyclerView rvChatWithUs;

  /**
   * The toolbar is kept as its own generated binding, so its views are reached through this
   * object's toolbar field rather than directly.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass views in exactly this order or fields receive the wrong views.
   */
  public FragmentChatWIthUsSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cwuCloseIcon, TextView cwuInfoDetailTv, ImageView cwuInfoIcon,
      CardView cwuSubcatCv, TextView cwuSubcatDescriptionTv, ConstraintLayout infoTopBlock,
      RecyclerView rvChatWithUs, FragmentToolbarBinding toolbar) {
    // ViewDataBinding records the root view and how many local fields it must watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cwuCloseIcon = cwuCloseIcon;
    this.cwuInfoDetailTv = cwuInfoDetailTv;
    this.cwuInfoIcon = cwuInfoIcon;
    this.cwuSubcatCv = cwuSubcatCv;
    this.cwuSubcatDescriptionTv = cwuSubcatDescriptionTv;
    this.infoTopBlock = infoTopBlock;
    this.rvChatWithUs = rvChatWithUs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatWIthUsSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_w_ith_us_sub_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWIthUsSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view gets no parent layout params
    // and is not attached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentChatWIthUsSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_chat_w_ith_us_sub_category, null, false, component);
  }

  @NonNull
  public static FragmentChatWIthUsSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_w_ith_us_sub_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWIthUsSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes its layout params from it, and attachToRoot true
    // also adds it to root as a child.
    return ViewDataBinding.<FragmentChatWIthUsSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_chat_w_ith_us_sub_category, root, attachToRoot, component);
  }

  public static FragmentChatWIthUsSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatWIthUsSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout; the library's result is cast to this
    // type.
    return (FragmentChatWIthUsSubCategoryBinding)bind(component, view, R.layout.fragment_chat_w_ith_us_sub_category);
  }
}
