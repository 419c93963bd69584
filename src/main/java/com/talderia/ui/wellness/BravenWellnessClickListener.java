/*
 * Routes a click to one of two static handlers on the Braven wellness fragment. Which handler runs
 * depends on the integer id fixed at construction, so one listener class can serve several
 * buttons.
 */
package com.talderia.ui.wellness;

import android.view.View;

/**
 * Simple click listener implementation for BravenWellnessFragment
 */
public final class BravenWellnessClickListener implements View.OnClickListener {
    public final int clickId;
    public final BravenWellnessFragment fragment;

    public BravenWellnessClickListener(BravenWellnessFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 navigates back. Every other id, including negative or unknown values, falls through
        // to opening the link.
        switch (clickId) {
            case 0:
                BravenWellnessFragment.navigateBack(fragment, view);
                break;
            default:
                BravenWellnessFragment.openBlue365Link(fragment, view);
                break;
        }
    }
}
