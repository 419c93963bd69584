/*
 * Routes a click to one of DsnpResourcesAndSupportFragment's static handlers, chosen by an action
 * id fixed at construction, so one listener class can serve several buttons on the same fragment.
 */
package com.talderia.ui.resources_support.dsnp;

import android.view.View;

public final class DsnpResourcesAndSupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final DsnpResourcesAndSupportFragment fragment;

    public DsnpResourcesAndSupportClickListener(DsnpResourcesAndSupportFragment dsnpResourcesAndSupportFragment, int i2) {
        this.actionId = i2;
        this.fragment = dsnpResourcesAndSupportFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.actionId;
        DsnpResourcesAndSupportFragment dsnpResourcesAndSupportFragment = this.fragment;
        // Ids 0 and 1 each pick their own handler. Every other value, such as 2 or -1, falls to
        // openCommunityFoodBank$lambda$4, so an unexpected id never throws.
        switch (i2) {
            case 0:
                DsnpResourcesAndSupportFragment.navigateBack$lambda$0(dsnpResourcesAndSupportFragment, view);
                return;
            case 1:
                DsnpResourcesAndSupportFragment.openCommunityServiceFinder$lambda$2(dsnpResourcesAndSupportFragment, view);
                return;
            default:
                DsnpResourcesAndSupportFragment.openCommunityFoodBank$lambda$4(dsnpResourcesAndSupportFragment, view);
                return;
        }
    }
}
