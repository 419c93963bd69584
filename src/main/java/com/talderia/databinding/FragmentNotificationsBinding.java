/*
 * Gives typed access to the views of the notifications layout: an image, a no-data container, a
 * RecyclerView, the root ConstraintLayout and a nested binding for the toolbar. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.fragment_notifications, and the
 * bind overloads lead to ViewDataBinding.bind with the same id. Both supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are final and are
 * set once by the constructor, from the views that a subclass such as
 * FragmentNotificationsBindingImpl finds.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * Holds a binding for the toolbar layout rather than a view. FragmentNotificationsBindingImpl
   * builds it with FragmentToolbarBinding.bind from slot 1, and passes null when that slot is
   * empty.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout noDataLayout, RecyclerView recyclerView,
      ConstraintLayout rootCL, FragmentToolbarBinding toolbar) {
    // Must come first; it gives ViewDataBinding the component, the root and the tracked-field
    // count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; in either case root
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
