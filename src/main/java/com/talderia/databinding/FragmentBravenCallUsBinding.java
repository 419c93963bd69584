/*
 * Holds a view binding for the fragment_braven_call_us layout. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and call bind. bind resolves each required child
 * in a fixed order and wraps the toolbar include in its own FragmentToolbarBinding. It exposes the
 * root a second time as container. The first lookup that returns null ends the search with a
 * NullPointerException naming that id; otherwise the private constructor stores every result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentBravenCallUsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The same view object as rootView, also published as a public field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvContact;

    @NonNull
    public final CardView cvDisclaimer;

    @NonNull
    public final CardView cvHoursOfOperation;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView rvContactList;

    @NonNull
    public final RecyclerView rvHoursOfOperation;

    /**
     * A nested binding for the included toolbar layout.
     */
    @NonNull
    public final FragmentToolbarBinding toolbar;

    @NonNull
    public final TextView tvDisclaimerNote;

    @NonNull
    public final TextView tvHoursOfOperationTitle;

    @NonNull
    public static FragmentBravenCallUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static FragmentBravenCallUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; if attachToParent is true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_braven_call_us, parent, false);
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

    private FragmentBravenCallUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
            @NonNull CardView cvContact, @NonNull CardView cvDisclaimer,
            @NonNull CardView cvHoursOfOperation, @NonNull TextView header,
            @NonNull RecyclerView rvContactList, @NonNull RecyclerView rvHoursOfOperation,
            @NonNull FragmentToolbarBinding toolbar, @NonNull TextView tvDisclaimerNote,
            @NonNull TextView tvHoursOfOperationTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.cvContact = cvContact;
        this.cvDisclaimer = cvDisclaimer;
        this.cvHoursOfOperation = cvHoursOfOperation;
        this.header = header;
        this.rvContactList = rvContactList;
        this.rvHoursOfOperation = rvHoursOfOperation;
        this.toolbar = toolbar;
        this.tvDisclaimerNote = tvDisclaimerNote;
        this.tvHoursOfOperationTitle = tvHoursOfOperationTitle;
    }

    @NonNull
    public static FragmentBravenCallUsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // No lookup: the root view itself serves as the container, so this cast cannot return
            // null.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.cvContact;
            CardView cvContact = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContact == null) {
                break missingId;
            }

            id = R.id.cvDisclaimer;
            CardView cvDisclaimer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvDisclaimer == null) {
                break missingId;
            }

            id = R.id.cvHoursOfOperation;
            CardView cvHoursOfOperation = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvHoursOfOperation == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.rvContactList;
            RecyclerView rvContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContactList == null) {
                break missingId;
            }

            id = R.id.rvHoursOfOperation;
            RecyclerView rvHoursOfOperation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHoursOfOperation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The include is first found as a plain View and checked for null, so a missing
            // toolbar is reported by its id before FragmentToolbarBinding.bind runs.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind can throw on its own if the toolbar layout lacks a view it needs.
            FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

            id = R.id.tv_DisclaimerNote;
            TextView tvDisclaimerNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimerNote == null) {
                break missingId;
            }

            id = R.id.tvHoursOfOperationTitle;
            TextView tvHoursOfOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHoursOfOperationTitle == null) {
                break missingId;
            }

            // rootView appears twice, once as the private root and again as container, both cast
            // to ConstraintLayout.
            return new FragmentBravenCallUsBinding((ConstraintLayout) rootView, constraintLayout,
                    container, cvContact, cvDisclaimer, cvHoursOfOperation, header, rvContactList,
                    rvHoursOfOperation, binding_toolbar, tvDisclaimerNote, tvHoursOfOperationTitle);
        }
        // Reached only through a break; converts the failing id to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
