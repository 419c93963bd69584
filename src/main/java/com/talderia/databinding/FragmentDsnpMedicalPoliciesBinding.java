/*
 * Declares the data-binding type for the fragment_dsnp_medical_policies layout: typed final fields
 * for its views plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind passes a view to
 * ViewDataBinding.bind, which uses the layout id to pick the concrete subclass, such as
 * FragmentDsnpMedicalPoliciesBindingImpl, that fills the fields through the constructor. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent as the component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talderia.R;

public abstract class FragmentDsnpMedicalPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMedicalPolicies;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvHorizonNJTotalCareMedicalPolicies;

  @NonNull
  public final MaterialCardView cvSurgicalImplantableMedicalPolicies;

  /**
   * Holds a nested binding for an included layout rather than a plain view; its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final LayoutDsnpMedicalPoliciesErrorBinding includeMedicalPoliciesError;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentFirstParagraph;

  @NonNull
  public final TextView tvContentSecondParagraph;

  @NonNull
  public final TextView tvContentThirdParagraph;

  /**
   * Called by subclasses with the views already resolved. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed unchanged to ViewDataBinding.
   */
  public FragmentDsnpMedicalPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMedicalPolicies, ConstraintLayout clRoot,
      MaterialCardView cvHorizonNJTotalCareMedicalPolicies,
      MaterialCardView cvSurgicalImplantableMedicalPolicies,
      LayoutDsnpMedicalPoliciesErrorBinding includeMedicalPoliciesError, TableLayout llTable,
      TextView tvContent, TextView tvContentFirstParagraph, TextView tvContentSecondParagraph,
      TextView tvContentThirdParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMedicalPolicies = clMedicalPolicies;
    this.clRoot = clRoot;
    this.cvHorizonNJTotalCareMedicalPolicies = cvHorizonNJTotalCareMedicalPolicies;
    this.cvSurgicalImplantableMedicalPolicies = cvSurgicalImplantableMedicalPolicies;
    this.includeMedicalPoliciesError = includeMedicalPoliciesError;
    this.llTable = llTable;
    this.tvContent = tvContent;
    this.tvContentFirstParagraph = tvContentFirstParagraph;
    this.tvContentSecondParagraph = tvContentSecondParagraph;
    this.tvContentThirdParagraph = tvContentThirdParagraph;
  }

  @NonNull
  public static FragmentDsnpMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDsnpMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so only the deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDsnpMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. With
    // attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<FragmentDsnpMedicalPoliciesBinding>inflateInternal(inflater, R.layout.fragment_dsnp_medical_policies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDsnpMedicalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created detached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentDsnpMedicalPoliciesBinding>inflateInternal(inflater, R.layout.fragment_dsnp_medical_policies, null, false, component);
  }

  public static FragmentDsnpMedicalPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsnpMedicalPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view was inflated from this layout. The layout id is what lets the
    // mapper choose the matching binding class.
    return (FragmentDsnpMedicalPoliciesBinding)bind(component, view, R.layout.fragment_dsnp_medical_policies);
  }
}
