/*
 * Holds direct references to the views of fragment_faq_feedback, found once when the binding is
 * created. inflate builds the layout and passes its root to bind. bind checks that every
 * referenced view exists before calling the private constructor, so a partly filled binding is
 * never returned. If a view is missing, bind throws a NullPointerException that names the first
 * absent id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFaqFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final AppCompatTextView headerHeadingTv;

    @NonNull
    public final TextView ivCountUpdate;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final RelativeLayout toolbarFeedback;

    @NonNull
    public final AppCompatTextView tvFeedbackHeader;

    private FragmentFaqFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
            @NonNull EditText etFeedback, @NonNull AppCompatTextView headerHeadingTv,
            @NonNull TextView ivCountUpdate, @NonNull TextView sendBtn, @NonNull RelativeLayout toolbarFeedback,
            @NonNull AppCompatTextView tvFeedbackHeader) {
        this.rootView = rootView;
        this.close = close;
        this.etFeedback = etFeedback;
        this.headerHeadingTv = headerHeadingTv;
        this.ivCountUpdate = ivCountUpdate;
        this.sendBtn = sendBtn;
        this.toolbarFeedback = toolbarFeedback;
        this.tvFeedbackHeader = tvFeedbackHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that was passed to bind, typed as a ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView lets parent supply layout parameters while
        // the call still returns the layout root rather than parent. parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_faq_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; id is set
        // before every lookup, so after a break it holds the id of the missing view.
        missingId: {
            id = R.id.close;
            // findChildViewById searches the children of rootView and their subtrees; because the
            // lookups run in this order, the first absent id is the one reported when several are
            // missing.
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.header_heading_tv;
            AppCompatTextView headerHeadingTv = ViewBindings.findChildViewById(rootView, id);
            if (headerHeadingTv == null) {
                break missingId;
            }

            id = R.id.ivCountUpdate;
            TextView ivCountUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivCountUpdate == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.toolbar_feedback;
            RelativeLayout toolbarFeedback = ViewBindings.findChildViewById(rootView, id);
            if (toolbarFeedback == null) {
                break missingId;
            }

            id = R.id.tv_feedback_header;
            AppCompatTextView tvFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackHeader == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentFaqFeedbackBinding((ConstraintLayout) rootView, close, etFeedback, headerHeadingTv,
                    ivCountUpdate, sendBtn, toolbarFeedback, tvFeedbackHeader);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
