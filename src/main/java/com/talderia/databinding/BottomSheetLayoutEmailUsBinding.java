/*
 * Wraps bottom_sheet_layout_email_us, whose LinearLayout root serves as both rootView and the
 * public designBottomSheet field. bind casts the root before any lookup, then finds two images and
 * two texts by ID and throws on the first one that is absent. inflate only creates the view tree
 * and, if asked, adds it to a parent before handing off to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class BottomSheetLayoutEmailUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView; bind assigns the root itself here, so this field can
     * never be the missing view.
     */
    @NonNull
    public final LinearLayout designBottomSheet;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIdCard;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private BottomSheetLayoutEmailUsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout designBottomSheet, @NonNull ImageView ivClose,
            @NonNull ImageView ivIdCard, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.designBottomSheet = designBottomSheet;
        this.ivClose = ivClose;
        this.ivIdCard = ivIdCard;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLayoutEmailUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree without a parent; the caller attaches getRoot wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLayoutEmailUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own LinearLayout;
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.bottom_sheet_layout_email_us, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLayoutEmailUsBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child is present.
        LinearLayout designBottomSheet = (LinearLayout) rootView;

        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups go ivClose, ivIdCard, tvDescription, tvTitle. If ivIdCard and tvTitle were
            // both absent, id would stay at ivIdCard and only that view would be named.
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivIdCard;
            ImageView ivIdCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIdCard == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root a second time for the private rootView; it is the same object already
            // held in designBottomSheet.
            return new BottomSheetLayoutEmailUsBinding((LinearLayout) rootView, designBottomSheet,
                    ivClose, ivIdCard, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
