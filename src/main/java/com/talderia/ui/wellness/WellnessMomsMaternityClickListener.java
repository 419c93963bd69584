/*
 * Sends a click to one of two static handlers on the maternity fragment according to the id fixed
 * when the listener is built. The fragment reference is held for as long as the listener lives.
 */
package com.talderia.ui.wellness;

import android.view.View;

/**
 * Simple click listener implementation for WellnessMomsMaternityFragment
 */
public final class WellnessMomsMaternityClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessMomsMaternityFragment fragment;

    public WellnessMomsMaternityClickListener(WellnessMomsMaternityFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 opens the submit details. Every other id refreshes the submit button.
        switch (clickId) {
            case 0:
                WellnessMomsMaternityFragment.openSubmitDetails(fragment, view);
                break;
            default:
                WellnessMomsMaternityFragment.refreshSubmitButton(fragment, view);
                break;
        }
    }
}
