/*
 * Holds a view binding for the fragment_braven_health_smart_card layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout, attach it to a parent only when asked, and
 * delegate to bind. bind looks up each required child by id, including a button, a card, a frame
 * layout and a linear layout. Only when all of them are found does it build the binding through
 * the private constructor. The first missing view aborts bind with a NullPointerException that
 * carries that view's resource name.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentBravenHealthSmartCardBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; bind casts the view it is given to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton buttonRedirectToHealthSmartCard;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CardView cvHealthSmartCard;

    @NonNull
    public final FrameLayout flRedirectToHealthSmartCard;

    @NonNull
    public final LinearLayout lvHealthSmartCardBody;

    @NonNull
    public final TextView tvHealthSmartCardDisclaimer;

    @NonNull
    public final TextView tvHealthSmartCardSubHeader;

    @NonNull
    public static FragmentBravenHealthSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static FragmentBravenHealthSmartCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching happens through addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_braven_health_smart_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentBravenHealthSmartCardBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton buttonRedirectToHealthSmartCard,
            @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvHealthSmartCard,
            @NonNull FrameLayout flRedirectToHealthSmartCard,
            @NonNull LinearLayout lvHealthSmartCardBody,
            @NonNull TextView tvHealthSmartCardDisclaimer,
            @NonNull TextView tvHealthSmartCardSubHeader) {
        this.rootView = rootView;
        this.buttonRedirectToHealthSmartCard = buttonRedirectToHealthSmartCard;
        this.constraintLayout = constraintLayout;
        this.cvHealthSmartCard = cvHealthSmartCard;
        this.flRedirectToHealthSmartCard = flRedirectToHealthSmartCard;
        this.lvHealthSmartCardBody = lvHealthSmartCardBody;
        this.tvHealthSmartCardDisclaimer = tvHealthSmartCardDisclaimer;
        this.tvHealthSmartCardSubHeader = tvHealthSmartCardSubHeader;
    }

    @NonNull
    public static FragmentBravenHealthSmartCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, and id is updated before each one so a failure reports
            // the right view.
            id = R.id.buttonRedirectToHealthSmartCard;
            AppCompatButton buttonRedirectToHealthSmartCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonRedirectToHealthSmartCard == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cvHealthSmartCard;
            CardView cvHealthSmartCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvHealthSmartCard == null) {
                break missingId;
            }

            id = R.id.flRedirectToHealthSmartCard;
            FrameLayout flRedirectToHealthSmartCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRedirectToHealthSmartCard == null) {
                break missingId;
            }

            id = R.id.lvHealthSmartCardBody;
            LinearLayout lvHealthSmartCardBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lvHealthSmartCardBody == null) {
                break missingId;
            }

            id = R.id.tvHealthSmartCardDisclaimer;
            TextView tvHealthSmartCardDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHealthSmartCardDisclaimer == null) {
                break missingId;
            }

            id = R.id.tvHealthSmartCardSubHeader;
            TextView tvHealthSmartCardSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHealthSmartCardSubHeader == null) {
                break missingId;
            }

            // The cast relies on the layout's root being a ScrollView; any other root type throws
            // ClassCastException.
            return new FragmentBravenHealthSmartCardBinding((ScrollView) rootView,
                    buttonRedirectToHealthSmartCard, constraintLayout, cvHealthSmartCard,
                    flRedirectToHealthSmartCard, lvHealthSmartCardBody, tvHealthSmartCardDisclaimer,
                    tvHealthSmartCardSubHeader);
        }
        // Reached only when a lookup broke out of the block; the message uses the full resource
        // name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
