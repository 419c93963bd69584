/*
 * Declares the data-binding handle for layout_forms_error, with its title and content text views.
 * The class is abstract, so the inflate and bind helpers obtain instances from ViewDataBinding.
 * They pass DataBindingUtil's default component when the caller gives none.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutFormsErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are stored as given, without
   * null checks.
   */
  public LayoutFormsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorContent, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static LayoutFormsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated component overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFormsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_forms_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFormsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_forms_error, null, false, component);
  }

  public static LayoutFormsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result to this class; passing the layout id ties the lookup to
    // layout_forms_error.
    return (LayoutFormsErrorBinding)bind(component, view, R.layout.layout_forms_error);
  }
}
