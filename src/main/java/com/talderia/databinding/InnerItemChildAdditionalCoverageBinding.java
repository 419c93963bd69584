/*
 * Abstract data-binding base for the inner_item_child_additional_coverage layout, exposing two
 * view fields and a bindable Member that a subclass pushes into the views. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using the default binding component unless one is passed in. The result is cast to
 * this type. Callers set the member through the abstract setData and read it back with getData.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.Member;

public abstract class InnerItemChildAdditionalCoverageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coveredLinear;

  @NonNull
  public final TextView roleAndAge;

  /**
   * Stays null until setData runs; getData returns whatever was last set, including null.
   */
  @Bindable
  protected Member mData;

  public InnerItemChildAdditionalCoverageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coveredLinear, TextView roleAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coveredLinear = coveredLinear;
    this.roleAndAge = roleAndAge;
  }

  /**
   * InnerItemChildAdditionalCoverageBindingImpl stores the value in mData, marks it dirty and
   * requests a rebind, so writing the field alone would not update the views.
   */
  public abstract void setData(@Nullable Member data);

  @Nullable
  public Member getData() {
    return mData;
  }

  @NonNull
  public static InnerItemChildAdditionalCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InnerItemChildAdditionalCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InnerItemChildAdditionalCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view; the cast requires this layout id
    // to map to a binding of this class.
    return ViewDataBinding.<InnerItemChildAdditionalCoverageBinding>inflateInternal(inflater, R.layout.inner_item_child_additional_coverage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InnerItemChildAdditionalCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InnerItemChildAdditionalCoverageBinding>inflateInternal(inflater, R.layout.inner_item_child_additional_coverage, null, false, component);
  }

  public static InnerItemChildAdditionalCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerItemChildAdditionalCoverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or ViewDataBinding.bind cannot return a binding of
    // this type for the cast.
    return (InnerItemChildAdditionalCoverageBinding)ViewDataBinding.bind(component, view, R.layout.inner_item_child_additional_coverage);
  }
}
