/*
 * Wraps layout_available_appointments: a ConstraintLayout root holding the CardView cv_root and
 * the TextView tv_appointments. inflate delegates to bind, which requires both children and either
 * returns a holder with direct references or throws with the missing view's resource name.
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

public final class LayoutAvailableAppointmentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final TextView tvAppointments;

    @NonNull
    public static LayoutAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the inflater returns the new root rather than parent; addView
        // below attaches it only on request, and parent has to be non-null then.
        View root = inflater.inflate(R.layout.layout_available_appointments, parent, false);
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

    private LayoutAvailableAppointmentsBinding(@NonNull ConstraintLayout rootView,@NonNull CardView cvRoot,@NonNull TextView tvAppointments) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.tvAppointments = tvAppointments;
    }

    @NonNull
    public static LayoutAvailableAppointmentsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, carrying the
        // id that failed.
        missingId: {
            id = R.id.cv_root;
            CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            id = R.id.tv_appointments;
            TextView tvAppointments = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointments == null) {
                break missingId;
            }

            return new LayoutAvailableAppointmentsBinding((ConstraintLayout) rootView, cvRoot,
                    tvAppointments);
        }
        // getResourceName expands the numeric id into its package, type and entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
