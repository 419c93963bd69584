/*
 * Routes a click to one of two static AuthReferAdapter handlers, passing the adapter, the
 * AuthReferral captured at construction and the clicked view.
 */
package com.talderia.ui.auth_refer;

import android.view.View;

import com.talderia.model.auth_refer.AuthReferral;

public final class AuthReferAdapterClickListener implements View.OnClickListener {

    // Selects which adapter click handler runs
    public final int which;

    public final AuthReferAdapter adapter;

    public final AuthReferral referral;

    public AuthReferAdapterClickListener(AuthReferAdapter adapter, AuthReferral referral, int which) {
        this.which = which;
        this.adapter = adapter;
        this.referral = referral;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 runs onCardClick; any other value, including negative ones, falls to
        // onPdfRowClick.
        switch (this.which) {
            case 0:
                AuthReferAdapter.onCardClick(this.adapter, this.referral, view);
                return;
            default:
                AuthReferAdapter.onPdfRowClick(this.adapter, this.referral, view);
                return;
        }
    }
}
