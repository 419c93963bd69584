/*
 * Dispatches clicks on the resources and support screen to ResourcesAndSupportFragment. Action id
 * 0 calls the community food bank handler and any other id calls the back button handler.
 */
package com.talderia.ui.resources_support;

import android.view.View;

public final class ResourcesAndSupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final ResourcesAndSupportFragment fragment;

    public ResourcesAndSupportClickListener(ResourcesAndSupportFragment resourcesAndSupportFragment, int i) {
        this.actionId = i;
        this.fragment = resourcesAndSupportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ResourcesAndSupportFragment.onCommunityFoodBankClick(this.fragment, view);
                return;
            // Every non-zero id goes back, not just 1.
            default:
                ResourcesAndSupportFragment.onBackButtonClick(this.fragment, view);
                return;
        }
    }
}
