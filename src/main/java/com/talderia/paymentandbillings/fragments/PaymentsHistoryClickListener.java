/*
 * Forwards view clicks to one of three static handlers on MPMPaymentsHistoryFragment, chosen by
 * mode, passing the fragment and the clicked view.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

public final class PaymentsHistoryClickListener implements View.OnClickListener {
    public final int mode;

    public final MPMPaymentsHistoryFragment fragment;

    public PaymentsHistoryClickListener(MPMPaymentsHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: MPMPaymentsHistoryFragment.onPrimaryClick(fragment, v); break;
            case 1: MPMPaymentsHistoryFragment.onSecondaryClick(fragment, v); break;
            // Every mode other than 0 and 1, negative values included, reaches the tertiary
            // handler.
            default: MPMPaymentsHistoryFragment.onTertiaryClick(fragment, v); break;
        }
    }
}
