/*
 * Holds typed references to four views of the activity_submit_claim_acitivity layout. The inflate
 * overloads differ only in parent, attach flag and binding component, and each ends in
 * inflateInternal with that layout id. The bind overloads attach to a view already inflated from
 * the layout. ActivitySubmitClaimAcitivityBindingImpl looks up the views and passes them to the
 * constructor, which stores each in the field of the same name.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class ActivitySubmitClaimAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleText;

  /**
   * textTitle comes before titleText here, so callers must keep that order or the two TextViews
   * are swapped.
   */
  public ActivitySubmitClaimAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedScroll, AppCompatButton submitButton,
      TextView textTitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.submitButton = submitButton;
    this.textTitle = textTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySubmitClaimAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component resolves to the deprecated (LayoutInflater, Object) overload, so
    // the view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitClaimAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitClaimAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_claim_acitivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitClaimAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds getRoot to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_claim_acitivity, null, false, component);
  }

  public static ActivitySubmitClaimAcitivityBinding bind(@NonNull View view) {
    // The default component resolves to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitClaimAcitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivitySubmitClaimAcitivityBinding)bind(component, view, R.layout.activity_submit_claim_acitivity);
  }
}
