/*
 * Declares the typed view fields and static factory methods for the fragment_dental_whats_covered
 * layout, which uses the data binding library. The class is abstract. The inflate and bind
 * overloads all pass the layout id to the library's ViewDataBinding helpers and cast the result to
 * this type. The concrete subclass supplies the view references through the constructor. Overloads
 * without a component argument use DataBindingUtil's default component, and the deprecated
 * overloads let callers pass one explicitly.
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

public abstract class FragmentDentalWhatsCoveredBinding extends ViewDataBinding {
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

  /**
   * Subclasses pass the views they located, together with a local field count, which the
   * superclass receives as-is.
   */
  public FragmentDentalWhatsCoveredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, LinearLayout llNoAccess,
      ConstraintLayout noDataLayout, TextView noOop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.llNoAccess = llNoAccess;
    this.noDataLayout = noDataLayout;
    this.noOop = noOop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDentalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDentalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached to any parent, and the library picks the concrete binding
    // class for this layout id.
    return (FragmentDentalWhatsCoveredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dental_whats_covered, null, false, component);
  }

  @NonNull
  public static FragmentDentalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component. When attachToParent is true, a non-null parent
    // is needed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDentalWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library handles attaching, so when attachToParent is true the parent is used for
    // LayoutParams and also receives the root.
    return (FragmentDentalWhatsCoveredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dental_whats_covered, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentDentalWhatsCoveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDentalWhatsCoveredBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to create the binding registered for this layout id on the given view. The
    // cast assumes that binding extends this class.
    return (FragmentDentalWhatsCoveredBinding)bind(component, view, R.layout.fragment_dental_whats_covered);
  }
}
