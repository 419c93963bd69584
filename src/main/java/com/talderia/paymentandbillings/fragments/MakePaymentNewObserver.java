/*
 * A LiveData observer that casts each emitted value to LinkedHashMap. It hands the map to
 * MPMMakePaymentNewFragment's primary handler for mode 0 and to the secondary one otherwise, and a
 * non-map value throws ClassCastException.
 */
package com.talderia.paymentandbillings.fragments;

import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;

public final class MakePaymentNewObserver implements Observer {
    public final int mode;

    public final MPMMakePaymentNewFragment fragment;

    public MakePaymentNewObserver(MPMMakePaymentNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: MPMMakePaymentNewFragment.onPrimaryMapChanged(fragment, (LinkedHashMap) value); break;
            default: MPMMakePaymentNewFragment.onSecondaryMapChanged(fragment, (LinkedHashMap) value); break;
        }
    }
}
