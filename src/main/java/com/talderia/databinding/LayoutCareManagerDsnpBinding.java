/*
 * Declares the typed fields of the DSNP care-manager card and the static ways to create it through
 * the data binding library. Every inflate and bind overload targets
 * R.layout.layout_care_manager_dsnp. The library chooses the concrete subclass for that layout,
 * which finds the eight text views and passes them to the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for the DSNP care-manager card: name, email, phone and program, each with its
 * label.
 */
public abstract class LayoutCareManagerDsnpBinding extends ViewDataBinding {
  /**
   * cmName and cmNameTv, like email and emailTv or phone and phoneTv, are distinct views stored
   * separately; writing a value to the wrong one of a pair still compiles.
   */
  @NonNull
  public final TextView cmName;

  @NonNull
  public final TextView cmNameTv;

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

  @NonNull
  public final TextView tvProgramName;

  /**
   * All eight views are TextViews, so a subclass passing them in a different order than this
   * parameter list still compiles but puts text in the wrong place.
   */
  protected LayoutCareManagerDsnpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cmName, TextView cmNameTv, TextView cmProgramTv,
      TextView email, TextView emailTv, TextView phone, TextView phoneTv, TextView tvProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmName = cmName;
    this.cmNameTv = cmNameTv;
    this.cmProgramTv = cmProgramTv;
    this.email = email;
    this.emailTv = emailTv;
    this.phone = phone;
    this.phoneTv = phoneTv;
    this.tvProgramName = tvProgramName;
  }

  @NonNull
  public static LayoutCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library's inflater, which attaches the card itself when
    // true.
    return ViewDataBinding.<LayoutCareManagerDsnpBinding>inflateInternal(inflater, R.layout.layout_care_manager_dsnp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCareManagerDsnpBinding>inflateInternal(inflater, R.layout.layout_care_manager_dsnp, null, false, component);
  }

  /**
   * Without a component the default one is used, as in the inflate overloads; the view must come
   * from this same layout for the library to pick the right binding.
   */
  public static LayoutCareManagerDsnpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCareManagerDsnpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCareManagerDsnpBinding)bind(component, view, R.layout.layout_care_manager_dsnp);
  }
}
