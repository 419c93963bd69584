/*
 * Dispatches a view click from either of two health alert screens to a static handler, chosen by
 * the index set at construction. The fragment is held as the shared BaseMPMFragment type and cast
 * only at click time. Index 0 therefore needs a HealthAlertDetailFragment and every other index a
 * HealthAlertListFragment, and a mismatched pair throws ClassCastException on click.
 */
package com.talderia.ui.health_alerts;

import android.view.View;

import com.talderia.base.BaseMPMFragment;

public final class HealthAlertClickListener implements View.OnClickListener {
    public final int index;
    public final BaseMPMFragment fragment;

    public HealthAlertClickListener(BaseMPMFragment baseMPMFragment, int i) {
        this.index = i;
        this.fragment = baseMPMFragment;
    }

    // Index 0 belongs to the detail screen, any other index to the list screen.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseMPMFragment baseMPMFragment = this.fragment;
        switch (i) {
            case 0:
                HealthAlertDetailFragment.setupListeners$lambda$5$lambda$4((HealthAlertDetailFragment) baseMPMFragment, view);
                return;
            default:
                HealthAlertListFragment.setupToolbar$lambda$6$lambda$5((HealthAlertListFragment) baseMPMFragment, view);
                return;
        }
    }
}
