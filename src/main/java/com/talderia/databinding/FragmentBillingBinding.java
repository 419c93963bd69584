/*
 * Holds a view binding for the fragment_billing layout, whose root is a NestedScrollView. The two
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id, one after another, and wraps the included billingDesc layout in its own nested
 * binding. The private constructor stores the results, so every public field is non-null once an
 * instance exists. If any lookup fails, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talderia.R;

public final class FragmentBillingBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than as direct fields.
     */
    @NonNull
    public final BillingCommonLayoutBinding billingDesc;

    @NonNull
    public final ConstraintLayout clCreditCard;

    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RadioButton rbDifferenrCard;

    @NonNull
    public final RadioButton rbPreviousCard;

    @NonNull
    public final AppCompatTextView tvBilling;

    @NonNull
    public final TextView tvCreditCardInfo;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvNextWaitingRoom;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is not attached.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so the returned root is always the inflated view.
        // When attachToParent is true, the explicit addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when any lookup breaks out, id names the exact view that
        // was missing.
        missingId: {
            id = R.id.billingDesc;
            View billingDesc = ViewBindings.findChildViewById(rootView, id);
            // The test here is the reverse of the later ones: a missing include makes control skip
            // the whole if and fall out of the labeled block to the throw, with id still
            // R.id.billingDesc.
            if (billingDesc != null) {
                // Binds the included layout before the remaining lookups; that nested bind can
                // throw on its own if the include lacks a view it needs.
                BillingCommonLayoutBinding binding_billingDesc = BillingCommonLayoutBinding.bind(billingDesc);
                // From here on, any failed lookup leaves this block with break, reaching the same
                // error path.
                id = R.id.cl_credit_card;
                ConstraintLayout clCreditCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clCreditCard == null) {
                    break missingId;
                }

                id = R.id.clProgress;
                ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clProgress == null) {
                    break missingId;
                }

                id = R.id.progress_indicator;
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                if (progressIndicator == null) {
                    break missingId;
                }

                id = R.id.rb_differenr_card;
                RadioButton rbDifferenrCard = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (rbDifferenrCard == null) {
                    break missingId;
                }

                id = R.id.rb_previous_card;
                RadioButton rbPreviousCard = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (rbPreviousCard == null) {
                    break missingId;
                }

                id = R.id.tv_billing;
                AppCompatTextView tvBilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBilling == null) {
                    break missingId;
                }

                id = R.id.tv_credit_card_info;
                TextView tvCreditCardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCreditCardInfo == null) {
                    break missingId;
                }

                id = R.id.tv_desc;
                AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDesc == null) {
                    break missingId;
                }

                id = R.id.tv_next_waiting_room;
                AppCompatTextView tvNextWaitingRoom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvNextWaitingRoom == null) {
                    break missingId;
                }

                id = R.id.tv_progress;
                AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvProgress == null) {
                    break missingId;
                }

                // Casting to NestedScrollView relies on the layout's root being that type.
                return new FragmentBillingBinding((NestedScrollView) rootView, binding_billingDesc,
                        clCreditCard, clProgress, progressIndicator, rbDifferenrCard, rbPreviousCard,
                        tvBilling, tvCreditCardInfo, tvDesc, tvNextWaitingRoom, tvProgress);
            }
        }
        // Reached only by a break or by a missing include; getResourceName converts the failing id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentBillingBinding(@NonNull NestedScrollView rootView,
            @NonNull BillingCommonLayoutBinding billingDesc, @NonNull ConstraintLayout clCreditCard,
            @NonNull ConstraintLayout clProgress, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull RadioButton rbDifferenrCard, @NonNull RadioButton rbPreviousCard,
            @NonNull AppCompatTextView tvBilling, @NonNull TextView tvCreditCardInfo,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNextWaitingRoom,
            @NonNull AppCompatTextView tvProgress) {
        this.rootView = rootView;
        this.billingDesc = billingDesc;
        this.clCreditCard = clCreditCard;
        this.clProgress = clProgress;
        this.progressIndicator = progressIndicator;
        this.rbDifferenrCard = rbDifferenrCard;
        this.rbPreviousCard = rbPreviousCard;
        this.tvBilling = tvBilling;
        this.tvCreditCardInfo = tvCreditCardInfo;
        this.tvDesc = tvDesc;
        this.tvNextWaitingRoom = tvNextWaitingRoom;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
