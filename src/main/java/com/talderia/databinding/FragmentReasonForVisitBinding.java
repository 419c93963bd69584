/*
 * Gives typed references to the views of the fragment_reason_for_visit layout, found once so that
 * callers need no repeated lookups. inflate builds the layout without attaching it, adds it to the
 * parent only on request, then hands it to bind. bind looks up each required child by id in a
 * fixed order. It either builds the binding or throws an exception naming the first id it could
 * not find. The root is the view given to bind, cast to ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind builds no
 * instance while any lookup is null.
 */
public final class FragmentReasonForVisitBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so the ViewBinding contract yields the exact view that
     * was bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clVisitReasonError;

    @NonNull
    public final CardView cvError;

    @NonNull
    public final AppCompatEditText etReason;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvVisitText;

    @NonNull
    public final TextView tvVisitValue;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private FragmentReasonForVisitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVisitReasonError,
            @NonNull CardView cvError, @NonNull AppCompatEditText etReason,
            @NonNull ImageView ivClose, @NonNull ImageView ivError, @NonNull TextView tvDesc,
            @NonNull TextView tvLimit, @NonNull TextView tvReset, @NonNull TextView tvSave,
            @NonNull TextView tvVisitText, @NonNull TextView tvVisitValue) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.clVisitReasonError = clVisitReasonError;
        this.cvError = cvError;
        this.etReason = etReason;
        this.ivClose = ivClose;
        this.ivError = ivError;
        this.tvDesc = tvDesc;
        this.tvLimit = tvLimit;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
        this.tvVisitText = tvVisitText;
        this.tvVisitValue = tvVisitValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so the inflater has no parent from which to
        // build the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself; a
        // given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_reason_for_visit, parent, false);
        // Attaching needs a non-null parent. With attachToParent true and parent null, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReasonForVisitBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at that moment, so after a break the error names exactly
        // that id.
        int id;
        // Any failed lookup breaks out of this labelled block and reaches the throw below. Success
        // returns from inside it.
        missingId: {
            id = R.id.clMain;
            // findChildViewById searches below the root. The cast throws ClassCastException if the
            // view with this id has another type.
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cl_visit_reason_error;
            ConstraintLayout clVisitReasonError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clVisitReasonError == null) {
                break missingId;
            }

            id = R.id.cv_error;
            CardView cvError = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvError == null) {
                break missingId;
            }

            id = R.id.et_reason;
            AppCompatEditText etReason = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvVisitText;
            TextView tvVisitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitText == null) {
                break missingId;
            }

            id = R.id.tvVisitValue;
            TextView tvVisitValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitValue == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails after all
            // lookups have passed.
            return new FragmentReasonForVisitBinding((ConstraintLayout) rootView, clMain,
                    clVisitReasonError, cvError, etReason, ivClose, ivError, tvDesc, tvLimit,
                    tvReset, tvSave, tvVisitText, tvVisitValue);
        }
        // getResourceName turns the numeric id into its full resource name; a missing tv_save, for
        // example, yields a name ending in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it, but it aborts whatever inflation or fragment
        // setup called bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
