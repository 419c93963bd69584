/*
 * Dispatches doctor-profile clicks to three static DoctorProfileFragment handlers chosen by the
 * index set at construction; each receives the fragment and the clicked view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class DoctorProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DoctorProfileFragment fragment;

    public DoctorProfileClickListener(DoctorProfileFragment doctorProfileFragment, int i) {
        this.caseIndex = i;
        this.fragment = doctorProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to get started and 1 to the board handler; 2 or any unlisted index goes to
        // navigate up.
        switch (this.caseIndex) {
            case 0:
                DoctorProfileFragment.onGetStartedClicked(this.fragment, view);
                return;
            case 1:
                DoctorProfileFragment.onBoardClicked(this.fragment, view);
                return;
            default:
                DoctorProfileFragment.onNavigateUpClicked(this.fragment, view);
                return;
        }
    }
}
