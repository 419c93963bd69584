/*
 * Dispatches a view click to one of two static handlers on the disease-management fragment, chosen
 * by the id given at construction. This lets a single listener class cover both the submit and
 * confirmation actions.
 */
package com.talderia.ui.wellness;

import android.view.View;

/**
 * Simple click listener implementation for WellnessDiseaseManagementFragment
 */
public final class WellnessDiseaseManagementClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessDiseaseManagementFragment fragment;

    public WellnessDiseaseManagementClickListener(WellnessDiseaseManagementFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 submits. Any other value, not just 1, runs the confirmation handler.
        switch (clickId) {
            case 0:
                WellnessDiseaseManagementFragment.onSubmitClick(fragment, view);
                break;
            default:
                WellnessDiseaseManagementFragment.onConfirmationClick(fragment, view);
                break;
        }
    }
}
