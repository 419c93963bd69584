/*
 * Relays checked-state changes from the child screen's toggles to one of two static
 * AboutYourChildFragment handlers, passing the fragment, the button and its new state.
 */
package com.talderia.ui.tele_medicine;

import android.widget.CompoundButton;

public final class AboutYourChildCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final AboutYourChildFragment fragment;

    public AboutYourChildCheckListener(AboutYourChildFragment aboutYourChildFragment, int i) {
        this.caseIndex = i;
        this.fragment = aboutYourChildFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Index 0 selects the acknowledgement handler; any other value, not just 1, selects the
        // share handler.
        switch (this.caseIndex) {
            case 0:
                AboutYourChildFragment.onAcknowledgeCheckedChanged(this.fragment, compoundButton, z);
                return;
            default:
                AboutYourChildFragment.onShareCheckedChanged(this.fragment, compoundButton, z);
                return;
        }
    }
}
