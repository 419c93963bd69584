/*
 * Abstract data-binding type for the fragment_horizon_medical_policies layout, holding its
 * LinearLayout container and a TextView. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent.
 * FragmentHorizonMedicalPoliciesBindingImpl supplies the concrete views through the constructor
 * and passes 0 as the local field count.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentHorizonMedicalPoliciesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout documentCenterContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in views already found in the inflated tree. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentHorizonMedicalPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout documentCenterContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCenterContainer = documentCenterContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentHorizonMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the new root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorizonMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument inflate reaches this overload, which hard-codes a null parent and
    // attachToRoot false.
    return ViewDataBinding.<FragmentHorizonMedicalPoliciesBinding>inflateInternal(inflater, R.layout.fragment_horizon_medical_policies, null, false, component);
  }

  @NonNull
  public static FragmentHorizonMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorizonMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the layout its parent's layout params. The root is added to that
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentHorizonMedicalPoliciesBinding>inflateInternal(inflater, R.layout.fragment_horizon_medical_policies, root, attachToRoot, component);
  }

  public static FragmentHorizonMedicalPoliciesBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout by some other means, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHorizonMedicalPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed on R.layout.fragment_horizon_medical_policies. The result is
    // cast to this abstract type.
    return (FragmentHorizonMedicalPoliciesBinding)bind(component, view, R.layout.fragment_horizon_medical_policies);
  }
}
