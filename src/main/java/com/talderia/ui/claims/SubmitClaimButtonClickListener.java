/*
 * Forwards a click to one of two static SubmitClaimFragment handlers, chosen by the mode fixed at
 * construction.
 */
package com.talderia.ui.claims;

import android.view.View;

public final class SubmitClaimButtonClickListener implements View.OnClickListener {
    public final SubmitClaimFragment fragment;
    public final int mode;

    public SubmitClaimButtonClickListener(SubmitClaimFragment submitClaimFragment, int mode) {
        this.mode = mode;
        this.fragment = submitClaimFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs onOpenPdfClick; any other value, 1 or -1 alike, runs onBackClick.
        if (this.mode == 0) {
            SubmitClaimFragment.onOpenPdfClick(this.fragment, view);
        } else {
            SubmitClaimFragment.onBackClick(this.fragment, view);
        }
    }
}
