/*
 * Declares the views of the claim-filter screen as public final fields, filled through the
 * constructor by a concrete data binding subclass. All inflate overloads pass null for any missing
 * parent or component and end in ViewDataBinding.inflateInternal with the fragment_claim_filter
 * layout id. Both bind overloads end in ViewDataBinding.bind with the same id. That layout id is
 * what selects the concrete class, so callers get this abstract type back without naming the
 * subclass.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public abstract class FragmentClaimFilterBinding extends ViewDataBinding {
  /**
   * All fields are marked NonNull. A subclass that passes null for a view the layout lacks would
   * break that promise.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputLayout endDateTextInputLayout;

  /**
   * The guideline is held like any other view, but it only positions siblings and draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AutoCompleteTextView patientNameAutoComplete;

  @NonNull
  public final TextInputLayout patientNameTextInputLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputLayout startDateTextInputLayout;

  @NonNull
  public final AutoCompleteTextView statusAutoComplete;

  @NonNull
  public final TextInputLayout statusInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AutoCompleteTextView typeOfServiceAutoComplete;

  @NonNull
  public final TextInputLayout typeOfServiceTextInputLayout;

  /**
   * A plain View with no more specific type, so callers that need more must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical order of field name, and subclasses must pass views in this
   * exact order. Swapping two arguments of the same type, such as startDate and endDate or two
   * TextInputLayouts, would compile but wire the fields to the wrong views.
   */
  public FragmentClaimFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView apply, TextInputEditText endDate,
      TextInputLayout endDateTextInputLayout, Guideline guideline1,
      AutoCompleteTextView patientNameAutoComplete, TextInputLayout patientNameTextInputLayout,
      TextView reset, TextInputEditText startDate, TextInputLayout startDateTextInputLayout,
      AutoCompleteTextView statusAutoComplete, TextInputLayout statusInputLayout,
      MaterialToolbar topAppBar, AutoCompleteTextView typeOfServiceAutoComplete,
      TextInputLayout typeOfServiceTextInputLayout, View view) {
    // The superclass uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.apply = apply;
    this.endDate = endDate;
    this.endDateTextInputLayout = endDateTextInputLayout;
    this.guideline1 = guideline1;
    this.patientNameAutoComplete = patientNameAutoComplete;
    this.patientNameTextInputLayout = patientNameTextInputLayout;
    this.reset = reset;
    this.startDate = startDate;
    this.startDateTextInputLayout = startDateTextInputLayout;
    this.statusAutoComplete = statusAutoComplete;
    this.statusInputLayout = statusInputLayout;
    this.topAppBar = topAppBar;
    this.typeOfServiceAutoComplete = typeOfServiceAutoComplete;
    this.typeOfServiceTextInputLayout = typeOfServiceTextInputLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentClaimFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with a null component, so the view is not attached to
    // any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentClaimFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and passes on the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClaimFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The generic return type
    // is inferred from this method's return type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClaimFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, which is the path the one-argument inflate
    // takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_filter, null, false, component);
  }

  public static FragmentClaimFilterBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClaimFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the base type. The layout id has to
    // match the one the view was inflated from.
    return (FragmentClaimFilterBinding)bind(component, view, R.layout.fragment_claim_filter);
  }
}
