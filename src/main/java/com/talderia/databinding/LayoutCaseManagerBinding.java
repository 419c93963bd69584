/*
 * Abstract data-binding base for the case-manager layout: it holds eight TextViews handed in by a
 * generated subclass, plus a bindable CaseSummaries value that the subclass stores through setData
 * and getData returns. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_case_manager, filling in the default binding component when none is passed. The
 * bind overloads map a view that has already been inflated from that layout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.CaseSummaries;

public abstract class LayoutCaseManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cmName;

  @NonNull
  public final TextView cmNameTv;

  @NonNull
  public final TextView cmProgram;

  @NonNull
  public final TextView cmProgramTv;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTv;

  /**
   * Holds the current CaseSummaries; it stays null until setData is called, and getData returns it
   * as is.
   */
  @Bindable
  protected CaseSummaries mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * views are stored exactly as passed, in this parameter order.
   */
  public LayoutCaseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cmName, TextView cmNameTv, TextView cmProgram, TextView cmProgramTv,
      TextView email, TextView emailTv, TextView phone, TextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmName = cmName;
    this.cmNameTv = cmNameTv;
    this.cmProgram = cmProgram;
    this.cmProgramTv = cmProgramTv;
    this.email = email;
    this.emailTv = emailTv;
    this.phone = phone;
    this.phoneTv = phoneTv;
  }

  public abstract void setData(@Nullable CaseSummaries data);

  @Nullable
  public CaseSummaries getData() {
    return mData;
  }

  @NonNull
  public static LayoutCaseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component as second argument selects the deprecated (inflater, Object) overload,
    // so the view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static LayoutCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_case_manager, root, attachToRoot, component)
      ;
  }

  @NonNull
  @Deprecated
  public static LayoutCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_case_manager, null, false, component);
  }

  public static LayoutCaseManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCaseManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to layout_case_manager.
    return (LayoutCaseManagerBinding)bind(component, view, R.layout.layout_case_manager);
  }
}
