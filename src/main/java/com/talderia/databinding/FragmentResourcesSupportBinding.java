/*
 * Abstract data-binding holder for the fragment_resources_support layout: it keeps final
 * references to one button, one card, one ConstraintLayout and three text views, set once by the
 * constructor from views the generated subclass finds. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding's static bind, each
 * with the same layout resource. The component is null unless a deprecated overload is given one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentResourcesSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommunityFoodBank;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks; the generated
   * subclass passes 0.
   */
  public FragmentResourcesSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityFoodBank, CardView cardView, ConstraintLayout main, TextView tvDisclaimer,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityFoodBank = btnCommunityFoodBank;
    this.cardView = cardView;
    this.main = main;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentResourcesSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentResourcesSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing null as component makes the four-argument overload the target rather than the
    // two-argument one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResourcesSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the generic type argument
    // assumes that layout maps to this class.
    return ViewDataBinding.<FragmentResourcesSupportBinding>inflateInternal(inflater, R.layout.fragment_resources_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResourcesSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResourcesSupportBinding>inflateInternal(inflater, R.layout.fragment_resources_support, null, false, component);
  }

  public static FragmentResourcesSupportBinding bind(@NonNull View view) {
    // Falls through to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResourcesSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static method, not an overload here; the cast
    // relies on it returning this layout's binding.
    return (FragmentResourcesSupportBinding)bind(component, view, R.layout.fragment_resources_support);
  }
}
