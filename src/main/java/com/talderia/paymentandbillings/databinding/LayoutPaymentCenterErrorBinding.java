/*
 * Declares the abstract data binding for an error layout that has a title TextView and a content
 * TextView. The concrete class is supplied by the data-binding framework, which builds it for the
 * layout id layout_payment_center_error. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with that layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.paymentandbillings.R;

public abstract class LayoutPaymentCenterErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the binding
   * tracks. The concrete subclass passes 0.
   */
  public LayoutPaymentCenterErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvErrorContent, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static LayoutPaymentCenterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentCenterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework maps to this
    // layout id, typed as this abstract class.
    return ViewDataBinding.<LayoutPaymentCenterErrorBinding>inflateInternal(inflater, R.layout.layout_payment_center_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentCenterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentCenterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes no parent and does not attach, so the returned root is detached and has no container
    // layout params.
    return ViewDataBinding.<LayoutPaymentCenterErrorBinding>inflateInternal(inflater, R.layout.layout_payment_center_error, null, false, component);
  }

  public static LayoutPaymentCenterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentCenterErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, keyed by layout id, which returns a binding for a
    // view that is already inflated. The cast narrows the result to this type.
    return (LayoutPaymentCenterErrorBinding)bind(component, view, R.layout.layout_payment_center_error);
  }
}
