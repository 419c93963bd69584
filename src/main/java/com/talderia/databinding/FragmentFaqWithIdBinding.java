/*
 * Binds fragment_faq_with_id, whose only referenced view is the RecyclerView rvFaq under a
 * RelativeLayout root; bind throws a NullPointerException naming rvFaq when it is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFaqWithIdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvFaq;

    private FragmentFaqWithIdBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvFaq) {
        this.rootView = rootView;
        this.rvFaq = rvFaq;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqWithIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqWithIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_faq_with_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqWithIdBinding bind(@NonNull View rootView) {
        int id = R.id.rvFaq;
        // With a single required view, the missing-id check is done inline instead of in a labeled
        // block.
        RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
        if (rvFaq == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a RelativeLayout; any other type throws
        // ClassCastException.
        return new FragmentFaqWithIdBinding((RelativeLayout) rootView, rvFaq);
    }
}
