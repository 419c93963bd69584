/*
 * Declares the typed view fields for the fragment_forms data-binding layout, and the static
 * factories that create it. Every factory passes the layout id R.layout.fragment_forms to a
 * ViewDataBinding helper and casts the result to this class. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talderia.R;

public abstract class FragmentFormsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnHorizonCom;
    @NonNull
    public final MaterialCardView containerRvForms;
    @NonNull
    public final LinearLayout formsContainer;
    @NonNull
    public final TextView formsHeaderText;
    @NonNull
    public final RecyclerView rvForms;
    @NonNull
    public final TextView tvFooterForms;

    /**
     * Binds an already-inflated view using the default component; it delegates to the deprecated
     * overload below.
     */
    public static FragmentFormsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFormsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the data-binding component, typed as Object; the cast holds only if the view was
     * inflated from fragment_forms.
     */
    @Deprecated
    public static FragmentFormsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentFormsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_forms);
    }

    /**
     * z means attach to the parent; the inflater gets a null viewGroup when the caller has none.
     */
    @NonNull
    public static FragmentFormsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFormsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates fragment_forms and binds it in one step, so no separate bind
        // call is needed afterwards.
        return (FragmentFormsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_forms, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentFormsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentFormsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_forms, null, false, obj);
    }

    /**
     * i is passed straight to the superclass; the subclass supplies 0 because this layout observes
     * no fields.
     */
    public FragmentFormsBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, i);
        this.btnHorizonCom = materialButton;
        this.containerRvForms = materialCardView;
        this.formsContainer = linearLayout;
        this.formsHeaderText = textView;
        this.rvForms = recyclerView;
        this.tvFooterForms = textView2;
    }
}
