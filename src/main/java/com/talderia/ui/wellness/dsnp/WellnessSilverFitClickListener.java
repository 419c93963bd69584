/*
 * Sends a click to one of two static handlers on the SilverFit fragment, chosen by the id fixed at
 * construction. The fragment is kept as a final field.
 */
package com.talderia.ui.wellness.dsnp;

import android.view.View;

/**
 * Simple click listener implementation for WellnessSilverFitFragment
 */
public final class WellnessSilverFitClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessSilverFitFragment fragment;

    public WellnessSilverFitClickListener(WellnessSilverFitFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 navigates up. Any other id runs the SilverFit click handler.
        switch (clickId) {
            case 0:
                WellnessSilverFitFragment.onNavigateUpClick(fragment, view);
                break;
            default:
                WellnessSilverFitFragment.onSilverFitClick(fragment, view);
                break;
        }
    }
}
