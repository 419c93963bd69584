/*
 * Sends a click to one of two static handlers on HorizonExtraBenefitsCardFragment. The handler is
 * chosen by the index fixed at construction, so one listener class can serve several views.
 */
package com.talderia.ui.horizon.extra_benefits_card;

import android.view.View;

public final class ExtraBenefitsClickListener implements View.OnClickListener {
    public final int index;
    public final HorizonExtraBenefitsCardFragment fragment;

    public ExtraBenefitsClickListener(HorizonExtraBenefitsCardFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HorizonExtraBenefitsCardFragment f = this.fragment;
        // Only 0 selects the navigation handler; every other value, such as 1 or -1, falls to the
        // extra benefits button handler.
        switch (i) {
            case 0:
                HorizonExtraBenefitsCardFragment.onNavigationClick(f, view);
                break;
            default:
                HorizonExtraBenefitsCardFragment.onExtraBenefitsButtonClick(f, view);
                break;
        }
    }
}
