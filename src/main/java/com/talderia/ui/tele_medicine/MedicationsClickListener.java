/*
 * Dispatches medications-screen clicks to three static MedicationsFragment handlers, passing the
 * fragment and the clicked view; the constructor's index picks one.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class MedicationsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MedicationsFragment fragment;

    public MedicationsClickListener(MedicationsFragment medicationsFragment, int i) {
        this.caseIndex = i;
        this.fragment = medicationsFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls the add handler and 1 the save-and-go-back handler; 2 or any other value calls
        // the back-navigation handler.
        switch (this.caseIndex) {
            case 0:
                MedicationsFragment.onAddMedicationClick(this.fragment, view);
                return;
            case 1:
                MedicationsFragment.saveMedicationsAndGoBack(this.fragment, view);
                return;
            default:
                MedicationsFragment.navigateBackOnClick(this.fragment, view);
                return;
        }
    }
}
