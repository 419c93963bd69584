/*
 * Declares typed view references for the layout_oop_pb layout on top of the data-binding runtime,
 * so instances come from ViewDataBinding together with a binding component. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_oop_pb. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * concrete subclass supplied by the data-binding runtime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talderia.R;
import com.talderia.ui.claims.out_of_pocket.oopprogressbar.CustomProgressBar;

public abstract class LayoutOopPbBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataLabel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView inNetwork;

  @NonNull
  public final TextView inNetworkMax;

  @NonNull
  public final CustomProgressBar inNetworkProgressBar;

  @NonNull
  public final TextView inNetworkRemaining;

  @NonNull
  public final TextView inNetworkSpent;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewSeparator;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the views are
   * stored as given, with no null check here.
   */
  public LayoutOopPbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataLabel, ConstraintLayout clContainer, ConstraintLayout clProgressBar,
      Guideline guideline1, TextView inNetwork, TextView inNetworkMax,
      CustomProgressBar inNetworkProgressBar, TextView inNetworkRemaining,
      TextView inNetworkSpent, ImageView ivTooltip, MaterialCardView materialCard,
      RecyclerView recyclerView, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataLabel = NoDataLabel;
    this.clContainer = clContainer;
    this.clProgressBar = clProgressBar;
    this.guideline1 = guideline1;
    this.inNetwork = inNetwork;
    this.inNetworkMax = inNetworkMax;
    this.inNetworkProgressBar = inNetworkProgressBar;
    this.inNetworkRemaining = inNetworkRemaining;
    this.inNetworkSpent = inNetworkSpent;
    this.ivTooltip = ivTooltip;
    this.materialCard = materialCard;
    this.recyclerView = recyclerView;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static LayoutOopPbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return LayoutOopPbBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOopPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component. Only the deprecated overloads accept one.
    return LayoutOopPbBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOopPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent if asked, and returns the binding
    // that matches this layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_oop_pb, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOopPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_oop_pb, null, false, component);
  }

  public static LayoutOopPbBinding bind(@NonNull View view) {
    // The view must be the root of layout_oop_pb, since the lookup in the two-argument overload is
    // keyed by that layout ID.
    return LayoutOopPbBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOopPbBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout ID, so the cast
    // relies on that ID producing this class.
    return (LayoutOopPbBinding)ViewDataBinding.bind(component, view, R.layout.layout_oop_pb);
  }
}
