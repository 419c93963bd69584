/*
 * Forwards observed values to an EncounterCreationFragment. The kind given at construction decides
 * between showing the loading state and showing a retry for an error.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class EncounterCreationObserver implements Observer {
    public final int kind;
    public final EncounterCreationFragment fragment;

    public EncounterCreationObserver(EncounterCreationFragment encounterCreationFragment, int i) {
        this.kind = i;
        this.fragment = encounterCreationFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        EncounterCreationFragment encounterCreationFragment = this.fragment;
        // Only kind 0 treats the value as a Boolean loading flag; every other kind casts it to
        // Throwable.
        switch (i) {
            case 0:
                encounterCreationFragment.showLoading((Boolean) value);
                return;
            default:
                encounterCreationFragment.showRetry((Throwable) value);
                return;
        }
    }
}
