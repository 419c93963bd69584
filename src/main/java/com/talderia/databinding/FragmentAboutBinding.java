/*
 * Declares the about screen's data-binding fields: the root constraint layout, an included toolbar
 * binding, two item texts with their row containers, and an app version text. The static inflate
 * and bind methods only choose a binding component and delegate to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass registered for fragment_about. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The included toolbar is held as its own binding, so its views are reached through this field.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvAboutItem1;

  @NonNull
  public final LinearLayout tvAboutItem1Container;

  @NonNull
  public final TextView tvAboutItem2;

  @NonNull
  public final LinearLayout tvAboutItem2Container;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FragmentToolbarBinding toolbar, TextView tvAboutItem1,
      LinearLayout tvAboutItem1Container, TextView tvAboutItem2,
      LinearLayout tvAboutItem2Container, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.toolbar = toolbar;
    this.tvAboutItem1 = tvAboutItem1;
    this.tvAboutItem1Container = tvAboutItem1Container;
    this.tvAboutItem2 = tvAboutItem2;
    this.tvAboutItem2Container = tvAboutItem2Container;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind, which uses the layout id to decide which binding
    // to create for the view.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
