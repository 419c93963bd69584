/*
 * Declares the six views of the fragment_r_x_whats_covered layout as typed fields, plus the static
 * factory methods that create or attach a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing view goes through ViewDataBinding.bind,
 * each keyed by the same layout id. The non-deprecated overloads only add DataBindingUtil's
 * default component. The class is abstract, so each factory returns a subclass instance narrowed
 * by a cast.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentRXWhatsCoveredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llNoAccess;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView noOop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  public FragmentRXWhatsCoveredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, LinearLayout llNoAccess,
      ConstraintLayout noDataLayout, TextView noOop, RecyclerView recyclerView,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.llNoAccess = llNoAccess;
    this.noDataLayout = noDataLayout;
    this.noOop = noOop;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentRXWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component. That overload inflates with
    // a null parent and attach set to false, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRXWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRXWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding object whatever attachToRoot is, never the parent. The cast requires the
    // mapper to produce a subclass of this type for this layout id.
    return (FragmentRXWhatsCoveredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_r_x_whats_covered, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRXWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return (FragmentRXWhatsCoveredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_r_x_whats_covered, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_r_x_whats_covered layout, because the layout id
   * passed on is fixed.
   */
  public static FragmentRXWhatsCoveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRXWhatsCoveredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null, as its annotation allows. The result is narrowed to this type by the
    // cast, so a different binding class for this layout would throw ClassCastException.
    return (FragmentRXWhatsCoveredBinding) ViewDataBinding.bind(component, view, R.layout.fragment_r_x_whats_covered);
  }
}
