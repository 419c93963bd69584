/*
 * Sends clicks on the pre-existing conditions screen to one of two static
 * PreExistingConditionsFragment handlers, passing the fragment and the clicked view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class PreExistingConditionsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PreExistingConditionsFragment fragment;

    public PreExistingConditionsClickListener(PreExistingConditionsFragment preExistingConditionsFragment, int i) {
        this.caseIndex = i;
        this.fragment = preExistingConditionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches the save handler; 1 and any other value, including negatives, go to the
        // back handler.
        switch (this.caseIndex) {
            case 0:
                PreExistingConditionsFragment.onSaveClicked(this.fragment, view);
                return;
            default:
                PreExistingConditionsFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
