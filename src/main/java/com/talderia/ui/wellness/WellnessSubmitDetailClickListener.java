/*
 * Maps a click to one of three static handlers on the submit-detail fragment using an id chosen at
 * construction. One class thus backs the close icon, the return-to-wellness action and the phone
 * action.
 */
package com.talderia.ui.wellness;

import android.view.View;

/**
 * Simple click listener implementation for WellnessSubmitDetailFragment
 */
public final class WellnessSubmitDetailClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessSubmitDetailFragment fragment;

    public WellnessSubmitDetailClickListener(WellnessSubmitDetailFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 are matched explicitly, and any other value, such as 2 or 7, reaches the
        // phone handler. New ids therefore need their own case placed before the default.
        switch (clickId) {
            case 0:
                WellnessSubmitDetailFragment.onCloseIconClick(fragment, view);
                break;
            case 1:
                WellnessSubmitDetailFragment.onBackToWellnessClick(fragment, view);
                break;
            default:
                WellnessSubmitDetailFragment.onNearPhoneClick(fragment, view);
                break;
        }
    }
}
