/*
 * Declares the typed fields for the medical coverage layout, covering an image, a no-access
 * container, a no-data container, a text and a list, as a ViewDataBinding subclass. A concrete
 * subclass supplies the found views through the constructor. The static inflate and bind methods
 * go through ViewDataBinding, which creates the binding class registered for this layout id.
 * Overloads without a component add the default one and forward to the deprecated component-taking
 * versions.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentMedicalWhatsCoveredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llNoAccess;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView noOop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The component, root and local field count go to ViewDataBinding, where the count sizes the
   * observers for observable fields; the five views are stored as given.
   */
  public FragmentMedicalWhatsCoveredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, LinearLayout llNoAccess,
      ConstraintLayout noDataLayout, TextView noOop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.llNoAccess = llNoAccess;
    this.noDataLayout = noDataLayout;
    this.noOop = noOop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMedicalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedicalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_whats_covered, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_whats_covered, null, false, component);
  }

  public static FragmentMedicalWhatsCoveredBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalWhatsCoveredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up the binding registered for this layout id and builds it over the
    // view; the result is cast to this type.
    return (FragmentMedicalWhatsCoveredBinding)bind(component, view, R.layout.fragment_medical_whats_covered);
  }
}
