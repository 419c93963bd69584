/*
 * Declares the typed view fields of one expandable benefits tier and the static entry points that
 * create it through the data binding library. Every inflate overload ends in inflateInternal for
 * R.layout.layout_benefits_plans_expand. Both bind overloads wrap a view that has already been
 * inflated. The library picks the concrete subclass, which fills the four fields from its own view
 * map, and overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

/**
 * Data binding base for one expandable benefits-plan tier: the header row (title, arrow) and its
 * nested list.
 */
public abstract class LayoutBenefitsPlansExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; the four views
   * arrive already found, so this constructor only stores them.
   */
  protected LayoutBenefitsPlansExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static LayoutBenefitsPlansExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBenefitsPlansExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding row classes, attachToRoot is passed straight to the library's
    // inflater, which does the attaching itself.
    return ViewDataBinding.<LayoutBenefitsPlansExpandBinding>inflateInternal(inflater, R.layout.layout_benefits_plans_expand, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBenefitsPlansExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBenefitsPlansExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form inflates with no root and attachToRoot false, so the view has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutBenefitsPlansExpandBinding>inflateInternal(inflater, R.layout.layout_benefits_plans_expand, null, false, component);
  }

  public static LayoutBenefitsPlansExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBenefitsPlansExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class registered for this layout; the cast
    // narrows its general ViewDataBinding result.
    return (LayoutBenefitsPlansExpandBinding)bind(component, view, R.layout.layout_benefits_plans_expand);
  }
}
