/*
 * Holds typed references to the views of the appointment-scheduled layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and hand its root to bind, which
 * looks up each required child by id and, on the first one absent, throws a NullPointerException
 * naming that id. The nested billingDesc view is wrapped in its own BillingCommonLayoutBinding.
 * All fields are final and set in the private constructor, so a binding only comes from bind,
 * directly or through inflate.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * A view binding class for the layout/fragment_appointment_scheduled.xml
 */
public final class FragmentAppointmentScheduledBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BillingCommonLayoutBinding billingDesc;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final AppCompatTextView tvEmailId;

    private FragmentAppointmentScheduledBinding(@NonNull NestedScrollView rootView,
            @NonNull BillingCommonLayoutBinding billingDesc, @NonNull ConstraintLayout clMain,
            @NonNull ImageView ivCross, @NonNull LinearLayout llDesc, @NonNull TextView tvDone,
            @NonNull AppCompatTextView tvEmailId) {
        this.rootView = rootView;
        this.billingDesc = billingDesc;
        this.clMain = clMain;
        this.ivCross = ivCross;
        this.llDesc = llDesc;
        this.tvDone = tvDone;
        this.tvEmailId = tvEmailId;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the view is not attached, and no parent layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppointmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false and the view is added by hand afterwards, so
        // the returned view is the layout's own root that bind expects. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_appointment_scheduled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppointmentScheduledBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a break from this labelled block
        // leaves the id of the first absent view for the error below.
        missingId: {
            id = R.id.billingDesc;
            View billingDesc = ViewBindings.findChildViewById(rootView, id);
            if (billingDesc == null) {
                break missingId;
            }
            // billingDesc is an included layout bound by its own class; that bind can fail on its
            // own children.
            BillingCommonLayoutBinding _billingDesc = BillingCommonLayoutBinding.bind(billingDesc);

            id = R.id.clMain;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.llDesc;
            LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvEmailId;
            AppCompatTextView tvEmailId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmailId == null) {
                break missingId;
            }

            // The cast requires rootView to be a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentAppointmentScheduledBinding((NestedScrollView) rootView, _billingDesc,
                    clMain, ivCross, llDesc, tvDone, tvEmailId);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
