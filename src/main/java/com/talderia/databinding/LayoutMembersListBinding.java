/*
 * Declares typed fields for the members list row layout and a bindable Member kept in mData, and
 * leaves setData to a subclass. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout and returns it as this type.
 * Methods without a component use DataBindingUtil's default one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.Member;

public abstract class LayoutMembersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView role;

  /**
   * Written by the subclass's setData and returned by getData. It stays null until data is set.
   */
  @Bindable
  protected Member mData;

  /**
   * The views are resolved before this constructor runs. _localFieldCount is the number of
   * observable fields the base class should track.
   */
  public LayoutMembersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimName, View divider, ImageView ivArrow, ConstraintLayout mainCL, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimName = claimName;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.mainCL = mainCL;
    this.role = role;
  }

  /**
   * Implementations record the member for the next binding pass, which updates the row's views.
   */
  public abstract void setData(@Nullable Member data);

  /**
   * Returns whatever was last passed to setData, or null if setData was never called.
   */
  @Nullable
  public Member getData() {
    return mData;
  }

  @NonNull
  public static LayoutMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component as second argument this resolves to the deprecated (inflater,
    // component) overload, so there is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates layout_members_list and returns the binding for it, adding the view
   * to root when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static LayoutMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_members_list, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent, so the root gets no container-derived layout params and is
   * not attached.
   */
  @NonNull
  @Deprecated
  public static LayoutMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_members_list, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutMembersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class that is built, and the result is cast to this
    // type.
    return (LayoutMembersListBinding)bind(component, view, R.layout.layout_members_list);
  }
}
