/*
 * Binds one ClaimsSummary to a click, forwarding it with the view to one of two static
 * ClaimsDataAdapter handlers according to mode.
 */
package com.talderia.ui.claims;

import android.view.View;

import com.talderia.model.ClaimsSummary;

public final class ClaimsSummaryClickListener implements View.OnClickListener {
    public final ClaimsDataAdapter adapter;
    public final ClaimsSummary summary;
    public final int mode;

    public ClaimsSummaryClickListener(ClaimsDataAdapter adapter, ClaimsSummary summary, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.summary = summary;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs onSummaryClick; any other mode runs onSummaryActionClick, each receiving the
        // summary held since construction.
        if (this.mode == 0) {
            ClaimsDataAdapter.onSummaryClick(this.adapter, this.summary, view);
        } else {
            ClaimsDataAdapter.onSummaryActionClick(this.adapter, this.summary, view);
        }
    }
}
