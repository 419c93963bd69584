/*
 * Routes a toggle's checked-state change to one of two static AboutYouFragment handlers, passing
 * along the fragment, the button and the new state; the index fixed at construction picks the
 * handler.
 */
package com.talderia.ui.tele_medicine;

import android.widget.CompoundButton;

public final class AboutYouCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final AboutYouFragment fragment;

    public AboutYouCheckListener(AboutYouFragment aboutYouFragment, int i) {
        this.caseIndex = i;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only 0 has its own branch; 1 or any other value, even a negative one, reaches the health
        // summary handler.
        switch (this.caseIndex) {
            case 0:
                AboutYouFragment.onAcknowledgeChecked(this.fragment, compoundButton, z);
                return;
            default:
                AboutYouFragment.onHealthSummaryChecked(this.fragment, compoundButton, z);
                return;
        }
    }
}
