/*
 * Binds the fragment_reply layout. The root doubles as the container field, and an included
 * toolbar is wrapped in its own binding. inflate inflates detached, attaches on request and calls
 * bind. bind reuses the root as container with no lookup, then finds the remaining views in order.
 * The nested toolbar binding is built as soon as its view is found, and the method throws, naming
 * the first id not found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind takes it from the root itself, so it never needs a lookup
     * and can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView ivCountUpdate;

    @NonNull
    public final LinearLayout linearLayoutFooter;

    @NonNull
    public final EditText messTxt;

    @NonNull
    public final TextView subLine;

    @NonNull
    public final TextView ticket;

    /**
     * A nested binding rather than a View, so the toolbar's own children are reached through it.
     */
    @NonNull
    public final FragmentToolbarBinding toolbar;

    @NonNull
    public final TextView tvFooter;

    private FragmentReplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView ivCountUpdate,
            @NonNull LinearLayout linearLayoutFooter, @NonNull EditText messTxt,
            @NonNull TextView subLine, @NonNull TextView ticket, @NonNull FragmentToolbarBinding toolbar,
            @NonNull TextView tvFooter) {
        this.rootView = rootView;
        this.container = container;
        this.ivCountUpdate = ivCountUpdate;
        this.linearLayoutFooter = linearLayoutFooter;
        this.messTxt = messTxt;
        this.subLine = subLine;
        this.ticket = ticket;
        this.toolbar = toolbar;
        this.tvFooter = tvFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reply, parent, false);
        // Requires a non-null parent; attachToParent true with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplyBinding bind(@NonNull View rootView) {
        // Casts before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-id check.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.ivCountUpdate;
            TextView ivCountUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountUpdate == null) {
                break missingId;
            }

            id = R.id.linearLayoutFooter;
            LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFooter == null) {
                break missingId;
            }

            id = R.id.mess_txt;
            EditText messTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (messTxt == null) {
                break missingId;
            }

            id = R.id.sub_line;
            TextView subLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subLine == null) {
                break missingId;
            }

            id = R.id.ticket;
            TextView ticket = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticket == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Left as plain View because it is the root of an included layout whose views are
            // bound separately.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound before tvFooter is checked. Any exception from FragmentToolbarBinding.bind
            // propagates uncaught, so a broken toolbar surfaces even if tvFooter is also absent.
            FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

            id = R.id.tvFooter;
            TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            // rootView and container are passed as the same object, so getRoot and container
            // always agree.
            return new FragmentReplyBinding((ConstraintLayout) rootView, container, ivCountUpdate,
                    linearLayoutFooter, messTxt, subLine, ticket, binding_toolbar, tvFooter);
        }
        // Names the id that was last assigned before the break. The toolbar's own failures never
        // reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
