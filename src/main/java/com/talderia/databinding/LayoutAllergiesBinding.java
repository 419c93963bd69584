/*
 * Wraps the layout_allergies view tree and exposes its ConstraintLayout root and one radio button.
 * inflate creates the tree and hands the new root to bind. bind looks up the button and either
 * builds the holder or throws with the missing view's resource name.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAllergiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRadioButton rbLocation;

    @NonNull
    public static LayoutAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so bind always receives the inflated root and not the
        // parent. Passing parent still lets the inflater build layout params for the root. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_allergies, parent, false);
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

    private LayoutAllergiesBinding(@NonNull ConstraintLayout rootView,@NonNull AppCompatRadioButton rbLocation) {
        this.rootView = rootView;
        this.rbLocation = rbLocation;
    }

    @NonNull
    public static LayoutAllergiesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after the break it names the view that was not found.
        missingId: {
            id = R.id.rbLocation;
            AppCompatRadioButton rbLocation = ViewBindings.findChildViewById(rootView, id);
            if (rbLocation == null) {
                break missingId;
            }

            return new LayoutAllergiesBinding((ConstraintLayout) rootView, rbLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
