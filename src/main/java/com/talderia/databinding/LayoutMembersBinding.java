/*
 * Declares the typed view fields and the bindable Member variable for the members row layout, and
 * leaves setMember and the rebinding logic to a subclass. Every static inflate and bind method
 * goes through ViewDataBinding, either inflateInternal or bind with the layout id, which builds
 * the concrete binding and returns it cast to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.Member;

public abstract class LayoutMembersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView memberName;

  /**
   * Written by the subclass's setMember and read back by getMember. It is null until a member is
   * set.
   */
  @Bindable
  protected Member mMember;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public LayoutMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelected, View divider, ImageView ivSelect, TextView memberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.divider = divider;
    this.ivSelect = ivSelect;
    this.memberName = memberName;
  }

  /**
   * The implementation stores the member and requests a rebind, so the row text updates when the
   * bindings next run, not during this call.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument call resolves to the deprecated overload that also takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component as second argument this resolves to the deprecated (inflater,
    // component) overload, so the layout is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_members and returns its binding. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_members, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_members, null, false, component);
  }

  public static LayoutMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the result is cast to this type.
    return (LayoutMembersBinding)bind(component, view, R.layout.layout_members);
  }
}
