/*
 * Holds the six views of the menu-item card layout and the bindable menu item that fills them. The
 * inflate and bind factories all go through ViewDataBinding with R.layout.layout_menu_item and
 * cast the result to this type. The concrete instance returned is the implementation that
 * overrides setItem. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated sibling. getItem returns whatever setItem last stored.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.HomeMenuItems;

public abstract class LayoutMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem and read back by getItem and by the subclass when it binds.
   */
  @Bindable
  protected HomeMenuItems mItem;

  /**
   * The subclass passes views taken from its binding slot array, in this parameter order.
   * _localFieldCount is the number of observable fields the parent tracks.
   */
  public LayoutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenu, View divider, ImageView ivArrow, ImageView ivIcon, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenu = cvMenu;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the item, marks it dirty, notifies listeners of
   * variable 4 and requests a rebind.
   */
  public abstract void setItem(@Nullable HomeMenuItems item);

  @Nullable
  public HomeMenuItems getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overloads that take a component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card comes back detached and without parent
    // layout params.
    return (LayoutMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_item, null, false, component);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps callers off the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from layout_menu_item. Binding is looked up by that layout id
   * rather than by inflating.
   */
  public static LayoutMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The call routes through ViewDataBinding's static bind with the layout id, and the result is
    // cast to this abstract type.
    return (LayoutMenuItemBinding) bind(component, view, R.layout.layout_menu_item);
  }
}
