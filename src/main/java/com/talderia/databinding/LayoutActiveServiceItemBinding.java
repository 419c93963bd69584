/*
 * Abstract binding for layout_active_service_item that exposes its card, divider and title views
 * as typed fields, with no bound variables. The inflate overloads fall through to
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads go through
 * ViewDataBinding.bind, which yields the concrete subclass whose constructor fills the fields.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutActiveServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already cast by the subclass from its mapped array, in the order card,
   * divider, title.
   */
  public LayoutActiveServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAccount, View divider, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAccount = cvAccount;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActiveServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutActiveServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutActiveServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_active_service_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutActiveServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the binding wraps the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_active_service_item, null, false, component);
  }

  public static LayoutActiveServiceItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutActiveServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_active_service_item tree.
    return (LayoutActiveServiceItemBinding)bind(component, view, R.layout.layout_active_service_item);
  }
}
