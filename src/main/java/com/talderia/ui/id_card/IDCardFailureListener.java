/*
 * Passes a Play services task failure to the matching static handler on one of four ID card
 * fragments. The handler is chosen by the index supplied with the fragment. The fragment is stored
 * as BaseMPMFragment and is cast to its concrete type only when a failure arrives.
 */
package com.talderia.ui.id_card;

import com.google.android.gms.tasks.OnFailureListener;
import com.talderia.base.BaseMPMFragment;
import com.talderia.ui.id_card.braven.BravenViewIDCardFragment;
import com.talderia.ui.id_card.dsnp.DSNPViewIDCardFragment;
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragment;

public final class IDCardFailureListener implements OnFailureListener {
    public final int index;
    public final BaseMPMFragment fragment;

    public IDCardFailureListener(BaseMPMFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.index;
        BaseMPMFragment f = this.fragment;
        // Index and fragment type must agree: 0 expects CommonViewIDCardFragment, 1
        // BravenViewIDCardFragment, 2 DSNPViewIDCardFragment, and any other value
        // HNJHViewIDCardFragment. A mismatched pair compiles, but throws ClassCastException inside
        // onFailure.
        switch (i) {
            case 0:
                CommonViewIDCardFragment.onWalletAvailabilityFailed((CommonViewIDCardFragment) f, exc);
                break;
            case 1:
                BravenViewIDCardFragment.onAddToWalletFailed((BravenViewIDCardFragment) f, exc);
                break;
            case 2:
                DSNPViewIDCardFragment.onWalletAvailabilityFailure((DSNPViewIDCardFragment) f, exc);
                break;
            default:
                HNJHViewIDCardFragment.onAddToWalletFailure((HNJHViewIDCardFragment) f, exc);
                break;
        }
    }
}
