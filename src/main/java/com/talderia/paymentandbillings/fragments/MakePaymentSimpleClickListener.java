/*
 * A stateless click listener that passes only the clicked view to
 * MPMMakePaymentFragment.onStandaloneClick.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

public final class MakePaymentSimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MPMMakePaymentFragment.onStandaloneClick(v);
    }
}
