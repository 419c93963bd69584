/*
 * Forwards a dialog button press to one of six static handlers that act on
 * HealthAlertDetailFragment, picked by the index fixed at construction. Indices 0 and 1 give the
 * OK and confirm handlers of the advisories update, 2 and 3 those of the advisory health update
 * detail, and 4 and the default those of the dynamic-request update. The dialog and the pressed
 * button value are passed through unchanged.
 */
package com.talderia.ui.health_alerts;

import android.content.DialogInterface;

public final class HealthAlertDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final HealthAlertDetailFragment fragment;

    public HealthAlertDialogClickListener(HealthAlertDetailFragment healthAlertDetailFragment, int i) {
        this.index = i;
        this.fragment = healthAlertDetailFragment;
    }

    // The index selects which dialog button handler this listener forwards to.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored index is copied to i2 so that it stays apart from the button argument i,
        // which every handler also receives.
        int i2 = this.index;
        HealthAlertDetailFragment healthAlertDetailFragment = this.fragment;
        // Any index not in 0 to 4, negative values included, reaches the default branch, so 5 is
        // not the only value that runs the dynamic-request confirm handler.
        switch (i2) {
            case 0:
                HealthAlertDetailFragment$getAdvisoriesUpdate$1.onOkClick$lambda$1$lambda$0(healthAlertDetailFragment, dialogInterface, i);
                return;
            case 1:
                HealthAlertDetailFragment$getAdvisoriesUpdate$1.onConfirmClick$lambda$3$lambda$2(healthAlertDetailFragment, dialogInterface, i);
                return;
            case 2:
                HealthAlertDetailFragment$getAdvisoryHealthUpdateDetail$1.onOkClick$lambda$1$lambda$0(healthAlertDetailFragment, dialogInterface, i);
                return;
            case 3:
                HealthAlertDetailFragment$getAdvisoryHealthUpdateDetail$1.onConfirmClick$lambda$3$lambda$2(healthAlertDetailFragment, dialogInterface, i);
                return;
            case 4:
                HealthAlertDetailFragment$updateAdvisoryDetailWithDynamicRequestData$1.onOkClick$lambda$1$lambda$0(healthAlertDetailFragment, dialogInterface, i);
                return;
            default:
                HealthAlertDetailFragment$updateAdvisoryDetailWithDynamicRequestData$1.onConfirmClick$lambda$3$lambda$2(healthAlertDetailFragment, dialogInterface, i);
                return;
        }
    }
}
