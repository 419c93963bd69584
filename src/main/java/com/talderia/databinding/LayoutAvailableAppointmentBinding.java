/*
 * Wraps layout_available_appointment: a ConstraintLayout root holding a CardView and a TextView.
 * inflate builds the tree and hands it to bind. bind finds cv_root, then
 * tv_available_appointments, and returns a holder or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutAvailableAppointmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final TextView tvAvailableAppointments;

    @NonNull
    public static LayoutAvailableAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAvailableAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand below keeps the returned view the inflated root, which bind needs.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_available_appointment, parent, false);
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

    private LayoutAvailableAppointmentBinding(@NonNull ConstraintLayout rootView,@NonNull CardView cvRoot,@NonNull TextView tvAvailableAppointments) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.tvAvailableAppointments = tvAvailableAppointments;
    }

    @NonNull
    public static LayoutAvailableAppointmentBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned before each lookup is the one the error reports, so the lookup order
        // decides which id is named when both are missing.
        missingId: {
            id = R.id.cv_root;
            CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            id = R.id.tv_available_appointments;
            TextView tvAvailableAppointments = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableAppointments == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a tree with another root type fails here
            // with ClassCastException.
            return new LayoutAvailableAppointmentBinding((ConstraintLayout) rootView, cvRoot,
                    tvAvailableAppointments);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
