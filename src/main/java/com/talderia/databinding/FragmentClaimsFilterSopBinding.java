/*
 * Holds references to the views of the claims filter layout (app bar, start and end date fields,
 * patient and type-of-service pickers, apply and reset actions) and provides static factories that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_claims_filter_sop, and both bind overloads pass that same layout id. The
 * concrete subclass made by the data binding mapper fills the fields through the constructor.
 * Callers get typed access to the views, and the class declares no binding variables or setters.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the subclass
 * that matches the layout.
 */
public abstract class FragmentClaimsFilterSopBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView apply;

    @NonNull
    public final TextInputEditText endDate;

    @NonNull
    public final TextInputLayout endDateTextInputLayout;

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
    public final MaterialToolbar topAppBar;

    @NonNull
    public final AutoCompleteTextView typeOfServiceAutoComplete;

    @NonNull
    public final AutoCompleteTextView typeOfServiceAutoCompleteBraven;

    @NonNull
    public final TextInputLayout typeOfServiceTextInputLayout;

    @NonNull
    public final TextInputLayout typeOfServiceTextInputLayoutBraven;

    @NonNull
    public final View view;

    /**
     * Stores each view argument in its field as passed; _localFieldCount goes to ViewDataBinding,
     * which sizes its tracking of observable fields from it.
     */
    public FragmentClaimsFilterSopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView apply, TextInputEditText endDate,
        TextInputLayout endDateTextInputLayout, Guideline guideline1,
        AutoCompleteTextView patientNameAutoComplete, TextInputLayout patientNameTextInputLayout,
        TextView reset, TextInputEditText startDate, TextInputLayout startDateTextInputLayout,
        MaterialToolbar topAppBar, AutoCompleteTextView typeOfServiceAutoComplete,
        AutoCompleteTextView typeOfServiceAutoCompleteBraven,
        TextInputLayout typeOfServiceTextInputLayout,
        TextInputLayout typeOfServiceTextInputLayoutBraven, View view) {
        // The superclass records the root view and the component before the view fields are
        // assigned.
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
        this.topAppBar = topAppBar;
        this.typeOfServiceAutoComplete = typeOfServiceAutoComplete;
        this.typeOfServiceAutoCompleteBraven = typeOfServiceAutoCompleteBraven;
        this.typeOfServiceTextInputLayout = typeOfServiceTextInputLayout;
        this.typeOfServiceTextInputLayoutBraven = typeOfServiceTextInputLayoutBraven;
        this.view = view;
    }

    @NonNull
    public static FragmentClaimsFilterSopBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClaimsFilterSopBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimsFilterSopBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; with attachToRoot true the
        // inflated view is also added to root.
        return ViewDataBinding.<FragmentClaimsFilterSopBinding>inflateInternal(inflater, R.layout.fragment_claims_filter_sop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentClaimsFilterSopBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent, the layout parameters declared on the XML root are not applied until
        // the caller attaches the view.
        return ViewDataBinding.<FragmentClaimsFilterSopBinding>inflateInternal(inflater, R.layout.fragment_claims_filter_sop, null, false, component);
    }

    public static FragmentClaimsFilterSopBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClaimsFilterSopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_claims_filter_sop; the layout
        // id tells the mapper which binding class to build.
        return (FragmentClaimsFilterSopBinding)bind(component, view, R.layout.fragment_claims_filter_sop);
    }
}
