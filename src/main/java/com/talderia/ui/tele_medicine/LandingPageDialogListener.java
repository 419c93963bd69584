/*
 * Answers the landing page's alert buttons by passing the fragment, the dialog and the pressed
 * button's value to one of two static LandingPageFragment handlers.
 */
package com.talderia.ui.tele_medicine;

import android.content.DialogInterface;

public final class LandingPageDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final LandingPageFragment fragment;

    public LandingPageDialogListener(LandingPageFragment landingPageFragment, int i) {
        this.caseIndex = i;
        this.fragment = landingPageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 resumes the visit from the alert; any other index ends it, so only 0 ever leads
        // to resuming.
        switch (this.caseIndex) {
            case 0:
                LandingPageFragment.resumeVisitFromAlert(this.fragment, dialogInterface, i);
                return;
            default:
                LandingPageFragment.endVisitFromAlert(this.fragment, dialogInterface, i);
                return;
        }
    }
}
