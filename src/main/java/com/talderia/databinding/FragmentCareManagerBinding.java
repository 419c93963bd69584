/*
 * Holds typed references to the views of the fragment_care_manager layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_care_manager,
 * and both bind overloads end in ViewDataBinding.bind with the same layout id. The fields are
 * final and are filled once, through the constructor, by a concrete subclass such as
 * FragmentCareManagerBindingImpl. Callers then read the public fields directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

/**
 * Abstract, so an instance always comes from a subclass that has already found each view and
 * passed it up.
 */
public abstract class FragmentCareManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView careManagerTv1;

  @NonNull
  public final TextView careManagerTv2;

  @NonNull
  public final TextView careManagerTv4;

  @NonNull
  public final TextView careManagerTv5;

  @NonNull
  public final TextView cmTollFree1;

  @NonNull
  public final TextView cmTollFree2;

  @NonNull
  public final TextView cmTollFree3;

  @NonNull
  public final TextView cmTollFree4;

  @NonNull
  public final TextView cmTollFree5;

  @NonNull
  public final TextView cmTollFree6;

  @NonNull
  public final TextView cmTollFreeTV;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because it
   * observes no fields. The parameter order must match the casts in the subclass. Swapping two
   * TextView arguments still compiles but wires the wrong views to the fields.
   */
  public FragmentCareManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView careManagerTv1, TextView careManagerTv2, TextView careManagerTv4,
      TextView careManagerTv5, TextView cmTollFree1, TextView cmTollFree2, TextView cmTollFree3,
      TextView cmTollFree4, TextView cmTollFree5, TextView cmTollFree6, TextView cmTollFreeTV,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView imageView1, ImageView imageView2,
      NestedScrollView nestedScrollView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careManagerTv1 = careManagerTv1;
    this.careManagerTv2 = careManagerTv2;
    this.careManagerTv4 = careManagerTv4;
    this.careManagerTv5 = careManagerTv5;
    this.cmTollFree1 = cmTollFree1;
    this.cmTollFree2 = cmTollFree2;
    this.cmTollFree3 = cmTollFree3;
    this.cmTollFree4 = cmTollFree4;
    this.cmTollFree5 = cmTollFree5;
    this.cmTollFree6 = cmTollFree6;
    this.cmTollFreeTV = cmTollFreeTV;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so this path behaves like the deprecated four-argument overload
    // called with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent the root is neither attached nor given layout params from a parent; this goes
   * through the deprecated two-argument overload.
   */
  @NonNull
  public static FragmentCareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads differ only in the parent and attach flag they pass here;
    // the two-argument one fixes them to null and false.
    return ViewDataBinding.<FragmentCareManagerBinding>inflateInternal(inflater, R.layout.fragment_care_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCareManagerBinding>inflateInternal(inflater, R.layout.fragment_care_manager, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example when a fragment inflated the layout
   * itself.
   */
  public static FragmentCareManagerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCareManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches fragment_care_manager. The cast assumes the
    // view really came from that layout.
    return (FragmentCareManagerBinding)bind(component, view, R.layout.fragment_care_manager);
  }
}
