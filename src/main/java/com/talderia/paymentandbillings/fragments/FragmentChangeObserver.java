/*
 * A LiveData observer for MPMActiveAccountFragment that passes each emitted value, cast to
 * LinkedHashMap, to one of two static handlers chosen by mode.
 */
package com.talderia.paymentandbillings.fragments;

import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;

public final class FragmentChangeObserver implements Observer {
    public final int mode;

    public final MPMActiveAccountFragment fragment;

    public FragmentChangeObserver(MPMActiveAccountFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                MPMActiveAccountFragment.onPrimaryMapChanged(fragment, (LinkedHashMap) value);
                break;
            default:
                MPMActiveAccountFragment.onSecondaryMapChanged(fragment, (LinkedHashMap) value);
                break;
        }
    }
}
