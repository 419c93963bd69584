/*
 * Abstract data-binding base for the auth-refer layout, exposing fourteen views, among them a
 * spinner, a RecyclerView, a CardView and four ConstraintLayouts. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates the concrete binding for it. The
 * overloads without a component parameter supply DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view through the constructor, so the fields are final and set once.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentAuthReferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner actPage;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView infoTV;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noClaim;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final CardView noteCV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * Views arrive in alphabetical field order; FragmentAuthReferBindingImpl picks each one from its
   * bindings array slot and passes 0 observable fields.
   */
  public FragmentAuthReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner actPage, ConstraintLayout dataLayout, ImageView imageView1, ImageView infoIV,
      TextView infoTV, TextView next, TextView noClaim, ConstraintLayout noDataLayout,
      TextView note, CardView noteCV, TextView noteTV, TextView previous, RecyclerView recyclerView,
      ConstraintLayout rootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.dataLayout = dataLayout;
    this.imageView1 = imageView1;
    this.infoIV = infoIV;
    this.infoTV = infoTV;
    this.next = next;
    this.noClaim = noClaim;
    this.noDataLayout = noDataLayout;
    this.note = note;
    this.noteCV = noteCV;
    this.noteTV = noteTV;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
  }

  @NonNull
  public static FragmentAuthReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no custom DataBindingComponent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes to the four-argument overload, which differs only by taking the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot is forwarded, so
    // root must be non-null when it is true.
    return ViewDataBinding.<FragmentAuthReferBinding>inflateInternal(inflater, R.layout.fragment_auth_refer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and false, so the returned binding's root has no parent.
    return ViewDataBinding.<FragmentAuthReferBinding>inflateInternal(inflater, R.layout.fragment_auth_refer, null, false, component);
  }

  /**
   * Uses the default component, then the two-argument bind below.
   */
  public static FragmentAuthReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthReferBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, narrowed by the cast; view
    // must be this layout's root.
    return (FragmentAuthReferBinding)bind(component, view, R.layout.fragment_auth_refer);
  }
}
