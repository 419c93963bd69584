/*
 * Declares the nine view references of the layout_out_of_pocket data-binding layout and the static
 * factories that create a binding for it. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores the views, which a concrete subclass supplies.
 * Each factory without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class LayoutOutOfPocketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout expandCL;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final TextView noOopLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFourthQuarter;

  @NonNull
  public final LinearLayout tierIndicatorLayout;

  public LayoutOutOfPocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView description, ConstraintLayout expandCL,
      ConstraintLayout expandLayout, TextView footerNote, TextView noOopLabel,
      RecyclerView recyclerView, TextView textFourthQuarter, LinearLayout tierIndicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.expandCL = expandCL;
    this.expandLayout = expandLayout;
    this.footerNote = footerNote;
    this.noOopLabel = noOopLabel;
    this.recyclerView = recyclerView;
    this.textFourthQuarter = textFourthQuarter;
    this.tierIndicatorLayout = tierIndicatorLayout;
  }

  public static LayoutOutOfPocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutOfPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutOfPocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the framework which generated binding class to create for the view. Its
    // result is typed as ViewDataBinding, hence the cast.
    return (LayoutOutOfPocketBinding)bind(component, view, R.layout.layout_out_of_pocket);
  }

  @NonNull
  public static LayoutOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call and is not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates layout_out_of_pocket, attaching to root when attachToRoot is true, and returns
    // the binding created for the new view.
    return (LayoutOutOfPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_out_of_pocket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so the inflated root gets
    // no layout params from a parent.
    return (LayoutOutOfPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_out_of_pocket, null, false, component);
  }
}
