package com.talderia.ui.auth_refer;

import android.view.View;

import com.talderia.model.auth_refer.AuthReferral;

/**
 * One listener class serves two adapter handlers. which picks the handler, and referral is passed
 * on to it.
 */
public final class AuthReferAdapterClickListener implements View.OnClickListener {

    // Selects which adapter click handler runs
    public final int which;

    public final AuthReferAdapter adapter;

    public final AuthReferral referral;

    public AuthReferAdapterClickListener(AuthReferAdapter authReferAdapter, AuthReferral authReferral, int i) {
        this.which = i;
        this.adapter = authReferAdapter;
        this.referral = authReferral;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        AuthReferral authReferral = this.referral;
        AuthReferAdapter authReferAdapter = this.adapter;
        // Only 0 selects the first handler. Every other value, negatives included, falls to the
        // second, so a new handler needs its own case before default.
        switch (i) {
            case 0:
                AuthReferAdapter.onCardClick(authReferAdapter, authReferral, view);
                return;
            default:
                AuthReferAdapter.onPdfRowClick(authReferAdapter, authReferral, view);
                return;
        }
    }
}
