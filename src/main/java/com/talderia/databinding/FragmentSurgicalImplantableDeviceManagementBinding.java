/*
 * Exposes the button and content text of the fragment_surgical_implantable_device_management
 * layout as typed fields, along with static factories that inflate or bind that layout. Each
 * non-deprecated overload fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes a component. That overload calls ViewDataBinding with this
 * layout's resource id, and the data binding library produces the concrete object. Subclasses pass
 * in the views they located through the constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentSurgicalImplantableDeviceManagementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSurgicalImplementDeviceManagementProgram;

  @NonNull
  public final TextView tvContent;

  /**
   * The count of observable fields goes straight to ViewDataBinding. The button and text view are
   * kept as given and are never reassigned.
   */
  public FragmentSurgicalImplantableDeviceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSurgicalImplementDeviceManagementProgram,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSurgicalImplementDeviceManagementProgram = btnSurgicalImplementDeviceManagementProgram;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentSurgicalImplantableDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSurgicalImplantableDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attach set to false returns a tree that no hierarchy holds.
    return ViewDataBinding.<FragmentSurgicalImplantableDeviceManagementBinding>inflateInternal(inflater, R.layout.fragment_surgical_implantable_device_management, null, false, component);
  }

  @NonNull
  public static FragmentSurgicalImplantableDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSurgicalImplantableDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here the caller's root and attachToRoot pass through unchanged, so attaching happens inside
    // the library call.
    return ViewDataBinding.<FragmentSurgicalImplantableDeviceManagementBinding>inflateInternal(inflater, R.layout.fragment_surgical_implantable_device_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurgicalImplantableDeviceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSurgicalImplantableDeviceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and narrows the result to this
    // type.
    return (FragmentSurgicalImplantableDeviceManagementBinding)bind(component, view, R.layout.fragment_surgical_implantable_device_management);
  }
}
