/*
 * Forwards clicks on the pharmacy chooser to one of two static ChoosePharmacyFragment
 * back-navigation handlers, passing the fragment and the view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class ChoosePharmacyClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ChoosePharmacyFragment fragment;

    public ChoosePharmacyClickListener(ChoosePharmacyFragment choosePharmacyFragment, int i) {
        this.caseIndex = i;
        this.fragment = choosePharmacyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls navigateBack; anything else, including negative values, calls
        // navigateBackSafely.
        switch (this.caseIndex) {
            case 0:
                ChoosePharmacyFragment.navigateBack(this.fragment, view);
                return;
            default:
                ChoosePharmacyFragment.navigateBackSafely(this.fragment, view);
                return;
        }
    }
}
