/*
 * Relays checked-state changes on the billing screen to one of two static BillingFragment
 * handlers, passing the fragment, the button and the new state.
 */
package com.talderia.ui.tele_medicine;

import android.widget.CompoundButton;

public final class BillingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final BillingFragment fragment;

    public BillingCheckListener(BillingFragment billingFragment, int i) {
        this.caseIndex = i;
        this.fragment = billingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only index 0 reaches the different-card handler; every other value, e.g. 1 or 5, reaches
        // the previous-card handler.
        switch (this.caseIndex) {
            case 0:
                BillingFragment.onDifferentCardChecked(this.fragment, compoundButton, z);
                return;
            default:
                BillingFragment.onPreviousCardChecked(this.fragment, compoundButton, z);
                return;
        }
    }
}
