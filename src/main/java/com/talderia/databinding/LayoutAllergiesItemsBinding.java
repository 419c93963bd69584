/*
 * Holds the views of one allergies item: a text view and two image views under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind looks up the three children in order
 * and fails at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAllergiesItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ImageView ivUnchecked;

    @NonNull
    public final TextView tvAllergies;

    @NonNull
    public static LayoutAllergiesItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllergiesItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below rather than by the inflater, which would otherwise
        // return parent instead of the item root that bind expects.
        View root = inflater.inflate(R.layout.layout_allergies_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutAllergiesItemsBinding(@NonNull ConstraintLayout rootView,@NonNull ImageView ivChecked,@NonNull ImageView ivUnchecked,@NonNull TextView tvAllergies) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivUnchecked = ivUnchecked;
        this.tvAllergies = tvAllergies;
    }

    @NonNull
    public static LayoutAllergiesItemsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as iv_checked, iv_unchecked, then tv_allergies. If iv_checked exists but the
        // other two are missing, the message names iv_unchecked only.
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.iv_unchecked;
            ImageView ivUnchecked = ViewBindings.findChildViewById(rootView, id);
            if (ivUnchecked == null) {
                break missingId;
            }

            id = R.id.tv_allergies;
            TextView tvAllergies = ViewBindings.findChildViewById(rootView, id);
            if (tvAllergies == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new LayoutAllergiesItemsBinding((ConstraintLayout) rootView, ivChecked,
                    ivUnchecked, tvAllergies);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
