/*
 * Routes a click to one of three static handlers of BravenHealthSmartCardFragment, passing the
 * fragment and the clicked view. The handler is chosen by the action value fixed at construction,
 * so one listener class can serve several buttons.
 */
package com.talderia.ui.health_smart_card;

import android.view.View;

public final class HealthSmartCardClickListener implements View.OnClickListener{
    public final int action;
    public final BravenHealthSmartCardFragment fragment;

    public HealthSmartCardClickListener(BravenHealthSmartCardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs onRedirectClick and 1 runs onRedirectButtonClick. Every other value,
        // including negatives, falls to onNavigationBackClick, so action 5 navigates back.
        switch (action) {
            case 0: {
                BravenHealthSmartCardFragment.onRedirectClick(this.fragment, view);
                return;
            }
            case 1: {
                BravenHealthSmartCardFragment.onRedirectButtonClick(this.fragment, view);
                return;
            }
            default: {
                BravenHealthSmartCardFragment.onNavigationBackClick(this.fragment, view);
                return;
            }
        }
    }
}
