/*
 * Typed view holder for the chat-with-us enrollment layout, built on Android data binding. It
 * holds four final view references (one EditText and three TextViews) plus the toolbar's nested
 * binding, with inflate and bind factories. Overloads without a component use DataBindingUtil's
 * default component and forward to the Object-typed overloads. Those pass this layout's resource
 * id to ViewDataBinding and cast the result.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentChatWithUsEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText cwuEnrltEt;

  @NonNull
  public final TextView cwuEnrltShortdescTv;

  /**
   * Typed as a TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView cwuEnrltStartChatBtn;

  @NonNull
  public final TextView cwuEnrltTv;

  /**
   * The toolbar is its own nested binding; its views are reached through this field.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order.
   */
  public FragmentChatWithUsEnrollmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cwuEnrltEt, TextView cwuEnrltShortdescTv,
      TextView cwuEnrltStartChatBtn, TextView cwuEnrltTv, FragmentToolbarBinding toolbar) {
    // ViewDataBinding records the root view and how many local fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cwuEnrltEt = cwuEnrltEt;
    this.cwuEnrltShortdescTv = cwuEnrltShortdescTv;
    this.cwuEnrltStartChatBtn = cwuEnrltStartChatBtn;
    this.cwuEnrltTv = cwuEnrltTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatWithUsEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_with_us_enrollment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWithUsEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached; the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentChatWithUsEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_chat_with_us_enrollment, null, false, component);
  }

  @NonNull
  public static FragmentChatWithUsEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_with_us_enrollment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWithUsEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the new view to
    // root.
    return ViewDataBinding.<FragmentChatWithUsEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_chat_with_us_enrollment, root, attachToRoot, component);
  }

  public static FragmentChatWithUsEnrollmentBinding bind(@NonNull View view) {
    // Fetches the default component, then follows the same path as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatWithUsEnrollmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (FragmentChatWithUsEnrollmentBinding)bind(component, view, R.layout.fragment_chat_with_us_enrollment);
  }
}
