/*
 * Abstract data-binding class for the tooltip_textview layout, holding one bindable String,
 * message, that a concrete subclass pushes into the view. getMessage returns whatever the last
 * setMessage stored, or null before any call. The static inflate and bind overloads all use the
 * tooltip_textview resource id. The non-deprecated ones supply the default binding component and
 * forward.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class TooltipTextviewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMessage and read when bindings run.
   */
  @Bindable
  protected String mMessage;

  /**
   * No views are exposed as fields, so the constructor only passes its arguments to the base
   * class.
   */
  public TooltipTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view updates on
   * the next binding pass rather than immediately.
   */
  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload. All overloads inflate
    // tooltip_textview.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipTextviewBinding>inflateInternal(inflater, R.layout.tooltip_textview, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, producing a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipTextviewBinding>inflateInternal(inflater, R.layout.tooltip_textview, null, false, component);
  }

  /**
   * Valid only on a root inflated from tooltip_textview, since lookup is keyed by that layout id.
   */
  public static TooltipTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type.
    return (TooltipTextviewBinding)bind(component, view, R.layout.tooltip_textview);
  }
}
