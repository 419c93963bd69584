/*
 * Abstract data-binding base for the fragment_my_way layout, exposing one typed field per bound
 * view that a concrete subclass fills in. The static inflate and bind methods go through
 * ViewDataBinding helpers, which build the binding for this layout ID and return it cast to this
 * type. Overloads without a component parameter pass null for it.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public abstract class FragmentMyWayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewAccount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvWC;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final AutoCompleteTextView servicesAutoComplete;

  @NonNull
  public final AutoCompleteTextView servicesAutoCompleteSingleItem;

  @NonNull
  public final TextInputLayout tivServices;

  @NonNull
  public final TextInputLayout tivServicesSingleItem;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores
   * each view exactly as passed, with no null checks here.
   */
  public FragmentMyWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewAccount, ConstraintLayout constraintLayout, CardView cvWC,
      RecyclerView rvAccounts, AutoCompleteTextView servicesAutoComplete,
      AutoCompleteTextView servicesAutoCompleteSingleItem, TextInputLayout tivServices,
      TextInputLayout tivServicesSingleItem, FragmentToolbarBinding toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAccount = btnViewAccount;
    this.constraintLayout = constraintLayout;
    this.cvWC = cvWC;
    this.rvAccounts = rvAccounts;
    this.servicesAutoComplete = servicesAutoComplete;
    this.servicesAutoCompleteSingleItem = servicesAutoCompleteSingleItem;
    this.tivServices = tivServices;
    this.tivServicesSingleItem = tivServicesSingleItem;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so no attaching takes place.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and defers to the deprecated four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_way and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attaching turned off.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_way, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using a null component.
   */
  public static FragmentMyWayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID resolving to a subclass of this type, such as
    // FragmentMyWayBindingImpl.
    return (FragmentMyWayBinding)bind(component, view, R.layout.fragment_my_way);
  }
}
