/*
 * Forwards view clicks, with the fragment and the clicked view, to MPMMakePaymentFragment's
 * primary handler for mode 0 and to its secondary handler for any other mode.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

public final class MakePaymentClickListener implements View.OnClickListener {
    public final int mode;

    public final MPMMakePaymentFragment fragment;

    public MakePaymentClickListener(MPMMakePaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: MPMMakePaymentFragment.onPrimaryClick(fragment, v); break;
            default: MPMMakePaymentFragment.onSecondaryClick(fragment, v); break;
        }
    }
}
