/*
 * Forwards checked-state changes of a CompoundButton to one of two static handlers on
 * MPMMakePaymentFragment, passing the fragment, the button and its new checked value.
 */
package com.talderia.paymentandbillings.fragments;

import android.widget.CompoundButton;

public final class MakePaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final MPMMakePaymentFragment fragment;

    public MakePaymentCheckedListener(MPMMakePaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0: MPMMakePaymentFragment.onPrimaryCheckedChanged(fragment, buttonView, isChecked); break;
            // Any mode except 0, negative values included, selects the secondary handler.
            default: MPMMakePaymentFragment.onSecondaryCheckedChanged(fragment, buttonView, isChecked); break;
        }
    }
}
