/*
 * Abstract data-binding type for the fragment_member_auth_refer layout, exposing five of its views
 * as fields. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in the inherited bind, and both casts rely on that layout resolving to this type. Overloads
 * without a component pass null for it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentMemberAuthReferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView noClaim;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * Called by the concrete subclass with views it has already mapped; the first three arguments go
   * to ViewDataBinding unchanged.
   */
  public FragmentMemberAuthReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, TextView noClaim, ConstraintLayout noDataLayout,
      RecyclerView recyclerView, ConstraintLayout rootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.noClaim = noClaim;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
  }

  @NonNull
  public static FragmentMemberAuthReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root stands alone.
    return (FragmentMemberAuthReferBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_member_auth_refer, null, false, component);
  }

  @NonNull
  public static FragmentMemberAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberAuthReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberAuthReferBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_member_auth_refer, root, attachToRoot, component);
  }

  public static FragmentMemberAuthReferBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMemberAuthReferBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, which binds the view against
    // this layout id.
    return (FragmentMemberAuthReferBinding)bind(component, view, R.layout.fragment_member_auth_refer);
  }
}
