/*
 * Declares the typed surface of a data-bound layout: two text views fixed at construction and a
 * bindable view-model slot whose setter each subclass supplies. The static inflate and bind
 * methods name no subclass. They hand the layout id fragment_definition to ViewDataBinding, whose
 * mapper chooses the concrete binding, and cast the result to this type.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.ui.glossary.IMPMGlossaryViewModel;

public abstract class FragmentDefinitionBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtDetail;
    @NonNull
    public final AppCompatTextView txtTile;

    /**
     * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; null until a
     * view model is set.
     */
    @Bindable
    protected IMPMGlossaryViewModel mViewmodel;

    public FragmentDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDetail, AppCompatTextView txtTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDetail = txtDetail;
        this.txtTile = txtTile;
    }

    public abstract void setViewmodel(@Nullable IMPMGlossaryViewModel viewmodel);

    @Nullable
    public IMPMGlossaryViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
        // so every inflate variant ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDefinitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_definition, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the inflated root stays detached for the caller to add.
        return (FragmentDefinitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_definition, null, false, component);
    }

    public static FragmentDefinitionBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for this view.
        return (FragmentDefinitionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_definition);
    }
}
