/*
 * Forwards view clicks to MPMActiveAccountFragment or MPMMakePaymentNewFragment, casting the
 * stored BaseMPMFragment to the type that handler needs.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

import com.talderia.base.BaseMPMFragment;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int mode;

    public final BaseMPMFragment fragment;

    public FragmentClickRouter(BaseMPMFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 needs an MPMActiveAccountFragment and every other mode needs an
        // MPMMakePaymentNewFragment. A wrong fragment type throws ClassCastException on click.
        switch (this.mode) {
            case 0: MPMActiveAccountFragment.onViewClicked((MPMActiveAccountFragment) fragment, v); break;
            default: MPMMakePaymentNewFragment.onViewClicked((MPMMakePaymentNewFragment) fragment, v); break;
        }
    }
}
