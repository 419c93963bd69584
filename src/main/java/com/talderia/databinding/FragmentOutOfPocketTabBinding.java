/*
 * Declares the typed view fields for the out-of-pocket tab layout and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_out_of_pocket_tab, and both bind overloads go through ViewDataBinding.bind
 * with the same layout id. The subclass FragmentOutOfPocketTabBindingImpl fills the fields through
 * the constructor. When no component is given, DataBindingUtil's default component is used.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentOutOfPocketTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView noOop;

  @NonNull
  public final ConstraintLayout noOopCL;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and set only here, so a subclass must supply every view at construction;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentOutOfPocketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, ConstraintLayout constraintLayout, ImageView imageView1,
      TextView noOop, ConstraintLayout noOopCL, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.noOop = noOop;
    this.noOopCL = noOopCL;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOutOfPocketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutOfPocketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfPocketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutOfPocketTabBinding>inflateInternal(inflater, R.layout.fragment_out_of_pocket_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfPocketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutOfPocketTabBinding>inflateInternal(inflater, R.layout.fragment_out_of_pocket_tab, null, false, component);
  }

  public static FragmentOutOfPocketTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutOfPocketTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentOutOfPocketTabBinding)bind(component, view, R.layout.fragment_out_of_pocket_tab);
  }
}
