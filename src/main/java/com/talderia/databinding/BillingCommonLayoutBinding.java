/*
 * Wraps billing_common_layout and exposes a MaterialButton, a CardView, an inner ConstraintLayout,
 * an ImageView and ten TextViews, among them pairs named Second, Third, Fourth and Detail, each
 * with a matching Value view. The inflate overloads create the view tree and pass it to bind,
 * which must find all fourteen children by ID before the private constructor runs. If any child is
 * missing, bind stops with a NullPointerException that names it. Once built, the instance only
 * hands out the final references.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class BillingCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddInfo;

    @NonNull
    public final ConstraintLayout clDesc;

    @NonNull
    public final CardView cvDesc;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDetailValue;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvFourthValue;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSecondValue;

    @NonNull
    public final TextView tvTapping;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvThirdValue;

    /**
     * Reached only from bind once all fourteen lookups have succeeded; it copies the references
     * and adds no checks.
     */
    private BillingCommonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddInfo, @NonNull ConstraintLayout clDesc,
            @NonNull CardView cvDesc, @NonNull ImageView ivInfo, @NonNull TextView tvDescription,
            @NonNull TextView tvDetail, @NonNull TextView tvDetailValue, @NonNull TextView tvFourth,
            @NonNull TextView tvFourthValue, @NonNull TextView tvSecond,
            @NonNull TextView tvSecondValue, @NonNull TextView tvTapping, @NonNull TextView tvThird,
            @NonNull TextView tvThirdValue) {
        this.rootView = rootView;
        this.btnAddInfo = btnAddInfo;
        this.clDesc = clDesc;
        this.cvDesc = cvDesc;
        this.ivInfo = ivInfo;
        this.tvDescription = tvDescription;
        this.tvDetail = tvDetail;
        this.tvDetailValue = tvDetailValue;
        this.tvFourth = tvFourth;
        this.tvFourthValue = tvFourthValue;
        this.tvSecond = tvSecond;
        this.tvSecondValue = tvSecondValue;
        this.tvTapping = tvTapping;
        this.tvThird = tvThird;
        this.tvThirdValue = tvThirdValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind was given, so after inflate this is the newly inflated layout
        // and never the parent passed in.
        return rootView;
    }

    @NonNull
    public static BillingCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params are built for the root and nothing is attached;
        // placing the view is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root;
        // attaching, when requested, happens just below.
        View root = inflater.inflate(R.layout.billing_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws with the view already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static BillingCommonLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Every null check breaks out of this labeled block. The success path returns from inside
        // it, so leaving the block always leads to the throw.
        missingId: {
            // The order here decides which ID is reported when several are absent. With clDesc and
            // tvTapping both missing, btnAddInfo is found, the clDesc check breaks first and
            // tvTapping is never looked up.
            id = R.id.btnAddInfo;
            MaterialButton btnAddInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddInfo == null) {
                break missingId;
            }

            id = R.id.clDesc;
            ConstraintLayout clDesc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDesc == null) {
                break missingId;
            }

            id = R.id.cvDesc;
            CardView cvDesc = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvDesc == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvDetailValue;
            TextView tvDetailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValue == null) {
                break missingId;
            }

            id = R.id.tvFourth;
            TextView tvFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            id = R.id.tvFourthValue;
            TextView tvFourthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFourthValue == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvSecondValue;
            TextView tvSecondValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValue == null) {
                break missingId;
            }

            id = R.id.tvTapping;
            TextView tvTapping = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTapping == null) {
                break missingId;
            }

            id = R.id.tvThird;
            TextView tvThird = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tvThirdValue;
            TextView tvThirdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThirdValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. This cast comes only after all lookups pass, so
            // a wrong root type shows up as ClassCastException, not as a missing-ID message.
            return new BillingCommonLayoutBinding((ConstraintLayout) rootView, btnAddInfo, clDesc,
                    cvDesc, ivInfo, tvDescription, tvDetail, tvDetailValue, tvFourth,
                    tvFourthValue, tvSecond, tvSecondValue, tvTapping, tvThird, tvThirdValue);
        }
        // Converts the stored numeric ID to package:type/entry text, which in the case above ends
        // in id/clDesc.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries that name, so the failure points at the layout during bind and not
        // at a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
