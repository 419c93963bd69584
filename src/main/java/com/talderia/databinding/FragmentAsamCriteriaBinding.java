/*
 * Abstract data-binding base for the ASAM criteria layout, exposing four TextViews. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, which creates the concrete
 * binding for it. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The view fields are filled in by a subclass through the
 * constructor.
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

import com.talderia.R;

public abstract class FragmentAsamCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAsamDimensionalCriteria;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntroductionAsamCriteria;

  @NonNull
  public final TextView tvWhatIsAsamCriteria;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentAsamCriteriaBindingImpl passes 0.
   */
  public FragmentAsamCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAsamDimensionalCriteria, TextView tvContent, TextView tvIntroductionAsamCriteria,
      TextView tvWhatIsAsamCriteria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsamDimensionalCriteria = tvAsamDimensionalCriteria;
    this.tvContent = tvContent;
    this.tvIntroductionAsamCriteria = tvIntroductionAsamCriteria;
    this.tvWhatIsAsamCriteria = tvWhatIsAsamCriteria;
  }

  @NonNull
  public static FragmentAsamCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no custom DataBindingComponent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAsamCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes to the four-argument overload, which differs only by taking the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsamCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot is forwarded, so
    // root must be non-null when it is true.
    return ViewDataBinding.<FragmentAsamCriteriaBinding>inflateInternal(inflater, R.layout.fragment_asam_criteria, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAsamCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentAsamCriteriaBinding>inflateInternal(inflater, R.layout.fragment_asam_criteria, null, false, component);
  }

  public static FragmentAsamCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAsamCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and returns a ViewDataBinding,
    // narrowed here by the cast; view must be the root of this layout.
    return (FragmentAsamCriteriaBinding)bind(component, view, R.layout.fragment_asam_criteria);
  }
}
