/*
 * Forwards view clicks to one of three static handlers on MPMBillingHistoryFragment, chosen by the
 * mode given at construction, passing the fragment and the clicked view.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

public final class BillingHistoryClickListener implements View.OnClickListener {
    public final int mode;

    public final MPMBillingHistoryFragment fragment;

    public BillingHistoryClickListener(MPMBillingHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: MPMBillingHistoryFragment.onPrimaryClick(fragment, v); break;
            case 1: MPMBillingHistoryFragment.onSecondaryClick(fragment, v); break;
            // Every mode other than 0 and 1, negative values included, goes to the tertiary
            // handler.
            default: MPMBillingHistoryFragment.onTertiaryClick(fragment, v); break;
        }
    }
}
