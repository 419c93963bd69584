/*
 * Holds a view binding for the fragment_benefits_search_details layout: a ConstraintLayout root
 * with one required TextView. The inflate overloads inflate the layout and always go through bind.
 * bind finds the TextView by id and builds the binding. If the view is absent, it throws a
 * NullPointerException that names the missing resource.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentBenefitsSearchDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public static FragmentBenefitsSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static FragmentBenefitsSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand, so the binding wraps the inflated
        // root rather than the parent. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_benefits_search_details, parent, false);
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

    private FragmentBenefitsSearchDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @NonNull
    public static FragmentBenefitsSearchDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block jumps to the error path, with id still holding the
        // resource that was not found.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root type fails this cast
            // with a ClassCastException.
            return new FragmentBenefitsSearchDetailsBinding((ConstraintLayout) rootView, description
                     );
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
