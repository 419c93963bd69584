/*
 * Forwards a click to one of two static ClaimsDetailsFragment handlers, chosen by the mode given
 * at construction.
 */
package com.talderia.ui.claims;

import android.view.View;

public final class ClaimsDetailsButtonClickListener implements View.OnClickListener {
    public final ClaimsDetailsFragment fragment;
    public final int mode;

    public ClaimsDetailsButtonClickListener(ClaimsDetailsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs onTooltipClick; every other value is handled as onBackClick.
        int i = this.mode;
        if (i == 0) {
            ClaimsDetailsFragment.onTooltipClick(this.fragment, view);
        } else {
            ClaimsDetailsFragment.onBackClick(this.fragment, view);
        }
    }
}
