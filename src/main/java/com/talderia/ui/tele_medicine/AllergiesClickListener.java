/*
 * Sends clicks on the allergies screen to one of four static AllergiesFragment handlers, passing
 * the fragment and the clicked view; the index given at construction decides which.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class AllergiesClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AllergiesFragment fragment;

    public AllergiesClickListener(AllergiesFragment allergiesFragment, int i) {
        this.caseIndex = i;
        this.fragment = allergiesFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 are the unselected and selected no-drug handlers and 2 the navigation handler; 3
        // or any other value falls to the profile handler.
        switch (this.caseIndex) {
            case 0:
                AllergiesFragment.onNoDrugUnselectedClick(this.fragment, view);
                return;
            case 1:
                AllergiesFragment.onNoDrugSelectedClick(this.fragment, view);
                return;
            case 2:
                AllergiesFragment.onNavigationClick(this.fragment, view);
                return;
            default:
                AllergiesFragment.onProfileClick(this.fragment, view);
                return;
        }
    }
}
