/*
 * Holds typed references to the views of the fragment_filter_out_of_pocket_expenses layout: an app
 * bar with its toolbar, three AutoCompleteTextView fields each paired with a TextInputLayout, and
 * a TextView named reset. The static inflate and bind methods pass that layout id to the data
 * binding library. The library creates the concrete subclass, whose constructor supplies every
 * field. Overloads without a component argument fetch the default component and forward to the
 * deprecated overloads that accept one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public abstract class FragmentFilterOutOfPocketExpensesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each AutoCompleteTextView has a matching TextInputLayout field; the text goes in the former,
   * while hints and error messages are set on the latter.
   */
  @NonNull
  public final AutoCompleteTextView benefitPeriodAutoComplete;

  @NonNull
  public final TextInputLayout benefitPeriodTextInputLayout;

  @NonNull
  public final AutoCompleteTextView coverageAutoComplete;

  @NonNull
  public final TextInputLayout coverageTextInputLayout;

  @NonNull
  public final AutoCompleteTextView expensesForAutoComplete;

  @NonNull
  public final TextInputLayout expensesForTextInputLayout;

  /**
   * A plain TextView, not a button type, so any click listener is attached to the text view
   * itself.
   */
  @NonNull
  public final TextView reset;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Arguments must follow field declaration order; the subclass casts each view before calling,
   * and the two fields of each pair share one type, so swapping them would not be caught at
   * compile time.
   */
  public FragmentFilterOutOfPocketExpensesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      AutoCompleteTextView benefitPeriodAutoComplete,
      TextInputLayout benefitPeriodTextInputLayout, AutoCompleteTextView coverageAutoComplete,
      TextInputLayout coverageTextInputLayout, AutoCompleteTextView expensesForAutoComplete,
      TextInputLayout expensesForTextInputLayout, TextView reset, MaterialToolbar topAppBar) {
    // _localFieldCount tells the library how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.benefitPeriodAutoComplete = benefitPeriodAutoComplete;
    this.benefitPeriodTextInputLayout = benefitPeriodTextInputLayout;
    this.coverageAutoComplete = coverageAutoComplete;
    this.coverageTextInputLayout = coverageTextInputLayout;
    this.expensesForAutoComplete = expensesForAutoComplete;
    this.expensesForTextInputLayout = expensesForTextInputLayout;
    this.reset = reset;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentFilterOutOfPocketExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOutOfPocketExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching when attachToRoot is true, and returns the binding
    // the library created for the inflated root.
    return ViewDataBinding.<FragmentFilterOutOfPocketExpensesBinding>inflateInternal(inflater, R.layout.fragment_filter_out_of_pocket_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterOutOfPocketExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOutOfPocketExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned binding's root view into a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFilterOutOfPocketExpensesBinding>inflateInternal(inflater, R.layout.fragment_filter_out_of_pocket_expenses, null, false, component);
  }

  public static FragmentFilterOutOfPocketExpensesBinding bind(@NonNull View view) {
    // For views already inflated from this layout; the default component is forwarded as with
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterOutOfPocketExpensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (FragmentFilterOutOfPocketExpensesBinding)bind(component, view, R.layout.fragment_filter_out_of_pocket_expenses);
  }
}
