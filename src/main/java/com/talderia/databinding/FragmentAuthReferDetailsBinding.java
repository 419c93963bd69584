/*
 * Abstract data-binding base for the auth-refer details layout, exposing ten views and one
 * bindable variable of type AuthReferral. Subclasses implement setData, and getData returns the
 * value kept in the protected mData field. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding, which creates the concrete binding for it; the overloads without a
 * component parameter supply DataBindingUtil.getDefaultComponent().
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talderia.R;
import com.talderia.model.auth_refer.AuthReferral;

public abstract class FragmentAuthReferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat bottomLLC;

  @NonNull
  public final LinearLayoutCompat call;

  @NonNull
  public final LinearLayoutCompat chat;

  @NonNull
  public final LinearLayoutCompat email;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llUnit;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView status;

  @Bindable
  protected AuthReferral mData;

  public FragmentAuthReferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayoutCompat bottomLLC,
      LinearLayoutCompat call, LinearLayoutCompat chat, LinearLayoutCompat email,
      LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat llUnit,
      ConstraintLayout mainCL, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLLC = bottomLLC;
    this.call = call;
    this.chat = chat;
    this.email = email;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llUnit = llUnit;
    this.mainCL = mainCL;
    this.status = status;
  }

  /**
   * Implementations decide how the value is stored and when the views update; null is allowed.
   */
  public abstract void setData(@Nullable AuthReferral data);

  @Nullable
  public AuthReferral getData() {
    // Returns null until setData has stored a value.
    return mData;
  }

  @NonNull
  public static FragmentAuthReferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no custom DataBindingComponent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthReferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes to the four-argument overload, which differs only by taking the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthReferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root must be non-null when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAuthReferDetailsBinding>inflateInternal(inflater, R.layout.fragment_auth_refer_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthReferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and false.
    return ViewDataBinding.<FragmentAuthReferDetailsBinding>inflateInternal(inflater, R.layout.fragment_auth_refer_details, null, false, component);
  }

  public static FragmentAuthReferDetailsBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthReferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, narrowed by the cast; view
    // must be this layout's root.
    return (FragmentAuthReferDetailsBinding)bind(component, view, R.layout.fragment_auth_refer_details);
  }
}
