/*
 * Abstract data-binding base for the policies layout, exposing its FrameLayout root, a
 * LinearLayout container and a FrameLayout page container as final fields. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_policies. Both bind
 * overloads go through ViewDataBinding.bind with the same layout id, and each result is typed as
 * this class.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPageContainer;

  @NonNull
  public final LinearLayout policiesContainer;

  @NonNull
  public final FrameLayout policiesRoot;

  /**
   * Subclasses call this with views they have already found. The component, the root and the local
   * field count go straight to ViewDataBinding.
   */
  public FragmentPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPageContainer, LinearLayout policiesContainer, FrameLayout policiesRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPageContainer = flPageContainer;
    this.policiesContainer = policiesContainer;
    this.policiesRoot = policiesRoot;
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the root is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component to the call, which is the only difference from the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // fragment_policies.
    return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, null, false, component);
  }

  public static FragmentPoliciesBinding bind(@NonNull View view) {
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library binds view as fragment_policies, and the result is
    // then cast to this type.
    return (FragmentPoliciesBinding)bind(component, view, R.layout.fragment_policies);
  }
}
