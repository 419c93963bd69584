/*
 * Declares the typed fields for the care guidelines layout, a button and two text views, as a
 * ViewDataBinding subclass. The constructor receives views a subclass has already found and stores
 * them. The static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding registered for this layout. The plain overloads supply the default binding
 * component and forward to the deprecated ones that accept a component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentMcgCareGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMcgCareGuidelines;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReviewContent;

  /**
   * The first three arguments go to ViewDataBinding; the local field count sizes its observers for
   * observable fields.
   */
  public FragmentMcgCareGuidelinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMcgCareGuidelines, TextView tvContent,
      TextView tvReviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMcgCareGuidelines = btnMcgCareGuidelines;
    this.tvContent = tvContent;
    this.tvReviewContent = tvReviewContent;
  }

  @NonNull
  public static FragmentMcgCareGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMcgCareGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMcgCareGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed to this class,
    // attaching to the parent when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mcg_care_guidelines, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMcgCareGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mcg_care_guidelines, null, false, component);
  }

  public static FragmentMcgCareGuidelinesBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMcgCareGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound through the binding class registered for this layout id and cast to this
    // type.
    return (FragmentMcgCareGuidelinesBinding)bind(component, view, R.layout.fragment_mcg_care_guidelines);
  }
}
