/*
 * Holds typed references to the views of the fragment_care_manager_dsnp layout and offers static
 * factories to inflate that layout or bind to an existing tree built from it. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.fragment_care_manager_dsnp, and
 * the bind overloads lead to ViewDataBinding.bind with the same id. A concrete subclass,
 * FragmentCareManagerDsnpBindingImpl, looks up the views and fills the final fields through the
 * constructor.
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
 * Callers reach every view through these public final fields. There are no getters and no setters,
 * so the references cannot be replaced after construction.
 */
public abstract class FragmentCareManagerDsnpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAPIError;

  @NonNull
  public final ConstraintLayout clCareManagerData;

  @NonNull
  public final ConstraintLayout clNotAssignedCareManager;

  @NonNull
  public final ImageView imvError;

  @NonNull
  public final ImageView imvNotAssignedCareManager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCareManagerData;

  @NonNull
  public final TextView tvErrorSubText;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvNotAssignedCareManagerSubText;

  @NonNull
  public final TextView tvNotAssignedCareManagerTitle;

  /**
   * The subclass passes views in exactly this order, and mixing two TextView or ConstraintLayout
   * arguments would still compile. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public FragmentCareManagerDsnpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAPIError, ConstraintLayout clCareManagerData,
      ConstraintLayout clNotAssignedCareManager, ImageView imvError,
      ImageView imvNotAssignedCareManager, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewCareManagerData, TextView tvErrorSubText, TextView tvErrorTitle,
      TextView tvNotAssignedCareManagerSubText, TextView tvNotAssignedCareManagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAPIError = clAPIError;
    this.clCareManagerData = clCareManagerData;
    this.clNotAssignedCareManager = clNotAssignedCareManager;
    this.imvError = imvError;
    this.imvNotAssignedCareManager = imvNotAssignedCareManager;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCareManagerData = recyclerViewCareManagerData;
    this.tvErrorSubText = tvErrorSubText;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNotAssignedCareManagerSubText = tvNotAssignedCareManagerSubText;
    this.tvNotAssignedCareManagerTitle = tvNotAssignedCareManagerTitle;
  }

  @NonNull
  public static FragmentCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, like the deprecated four-argument overload called without
    // one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads differ only in the parent and attach flag they supply.
    return ViewDataBinding.<FragmentCareManagerDsnpBinding>inflateInternal(inflater, R.layout.fragment_care_manager_dsnp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCareManagerDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCareManagerDsnpBinding>inflateInternal(inflater, R.layout.fragment_care_manager_dsnp, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_care_manager_dsnp; the component is null.
   */
  public static FragmentCareManagerDsnpBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCareManagerDsnpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class's layout.
    return (FragmentCareManagerDsnpBinding)bind(component, view, R.layout.fragment_care_manager_dsnp);
  }
}
