/*
 * Declares typed view fields for the fragment_submit_claim data binding layout and the static
 * entry points that create a binding or attach one to a view. The plain inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads call into ViewDataBinding with this layout's resource id and cast
 * what the data binding library returns to this type. Subclasses pass in the views they have
 * already located through the constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentSubmitClaimBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks; the four views are stored exactly as handed in.
   */
  public FragmentSubmitClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, AppCompatButton submitButton, TextView textTitle,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.submitButton = submitButton;
    this.textTitle = textTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root is returned detached from any hierarchy.
    return ViewDataBinding.<FragmentSubmitClaimBinding>inflateInternal(inflater, R.layout.fragment_submit_claim, null, false, component);
  }

  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies the parent for inflation, and attachToRoot decides whether the
    // new tree is added to it.
    return ViewDataBinding.<FragmentSubmitClaimBinding>inflateInternal(inflater, R.layout.fragment_submit_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSubmitClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which binds an already inflated view against this layout
    // id; the cast narrows its result to this type.
    return (FragmentSubmitClaimBinding)bind(component, view, R.layout.fragment_submit_claim);
  }
}
