/*
 * Routes one click to a static handler on UrgentCareFragment, picked by the index fixed at
 * construction, and passes along both the fragment and the clicked view.
 */
package com.talderia.ui.urgent_care;

import android.view.View;

/**
 * Click listener that forwards to one of the UrgentCareFragment handlers, chosen by index.
 */
public final class UrgentCareClickListener implements View.OnClickListener {
    public final UrgentCareFragment fragment;
    public final int index;

    public UrgentCareClickListener(UrgentCareFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only 0, 1 and 2 have their own cases; any other index, such as 3 or -1, falls to default
        // and calls launchSso.
        switch (index) {
            case 0:
                UrgentCareFragment.navigateBack(fragment, view);
                break;
            case 1:
                UrgentCareFragment.openLocationFragment(fragment, view);
                break;
            case 2:
                UrgentCareFragment.hideBanner(fragment, view);
                break;
            default:
                UrgentCareFragment.launchSso(fragment, view);
                break;
        }
    }
}
