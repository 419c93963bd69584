/*
 * Gives typed access to the four views of fragment_faq_thank_you. inflate creates the layout and
 * hands its root to bind. bind looks up close, imgThankYou, toolbarFeedback and tvThankYou in that
 * order and builds the holder only when all four are found; otherwise it throws, naming the first
 * missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFaqThankYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ImageView imgThankYou;

    @NonNull
    public final RelativeLayout toolbarFeedback;

    @NonNull
    public final AppCompatTextView tvThankYou;

    private FragmentFaqThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
            @NonNull ImageView imgThankYou, @NonNull RelativeLayout toolbarFeedback,
            @NonNull AppCompatTextView tvThankYou) {
        this.rootView = rootView;
        this.close = close;
        this.imgThankYou = imgThankYou;
        this.toolbarFeedback = toolbarFeedback;
        this.tvThankYou = tvThankYou;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding to parent afterwards keeps the returned view the layout
        // root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_faq_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqThankYouBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so breaking out of the block leaves id
        // pointing at the view that was not found.
        missingId: {
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.img_thank_you;
            ImageView imgThankYou = ViewBindings.findChildViewById(rootView, id);
            if (imgThankYou == null) {
                break missingId;
            }

            id = R.id.toolbar_feedback;
            RelativeLayout toolbarFeedback = ViewBindings.findChildViewById(rootView, id);
            if (toolbarFeedback == null) {
                break missingId;
            }

            id = R.id.tv_thank_you;
            AppCompatTextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvThankYou == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed; any other type
            // throws ClassCastException.
            return new FragmentFaqThankYouBinding((ConstraintLayout) rootView, close, imgThankYou, toolbarFeedback,
                    tvThankYou);
        }
        // Missing views are reported as a NullPointerException carrying the resolved resource name
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
