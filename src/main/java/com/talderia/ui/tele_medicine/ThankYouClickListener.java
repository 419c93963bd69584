/*
 * Routes thank-you screen clicks to one of two static ThankYouFragment handlers, passing the
 * fragment and the view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class ThankYouClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ThankYouFragment fragment;

    public ThankYouClickListener(ThankYouFragment thankYouFragment, int i) {
        this.caseIndex = i;
        this.fragment = thankYouFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the done handler; every other index goes to the back-to-telemedicine handler.
        switch (this.caseIndex) {
            case 0:
                ThankYouFragment.onDoneClicked(this.fragment, view);
                return;
            default:
                ThankYouFragment.onBackToTeleMedicineClicked(this.fragment, view);
                return;
        }
    }
}
