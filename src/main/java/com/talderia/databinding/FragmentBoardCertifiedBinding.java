/*
 * Holds a view binding for the fragment_board_certified layout, which exposes no child views, so
 * the binding only carries its ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks that root for null itself, because no child lookups would
 * otherwise catch a null view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talderia.R;

public final class FragmentBoardCertifiedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentBoardCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static FragmentBoardCertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_board_certified, parent, false);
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

    /**
     * Private, so bind is the only way to build an instance.
     */
    private FragmentBoardCertifiedBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentBoardCertifiedBinding bind(@NonNull View rootView) {
        // The null check is explicit here because, without child lookups, nothing else would touch
        // rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast.
        return new FragmentBoardCertifiedBinding((ConstraintLayout) rootView
                );
    }
}
