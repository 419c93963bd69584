/*
 * Routes a click to one of two static handlers on ChangeAddressDisclaimerDialog, chosen by the
 * action id fixed at construction, so one listener class can serve both buttons of the dialog.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class ChangeAddressDisclaimerClickListener implements View.OnClickListener {
    public final int actionId;
    public final ChangeAddressDisclaimerDialog dialog;

    public ChangeAddressDisclaimerClickListener(ChangeAddressDisclaimerDialog changeAddressDisclaimerDialog, int i) {
        this.actionId = i;
        this.dialog = changeAddressDisclaimerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ChangeAddressDisclaimerDialog.onCancelButtonClick(this.dialog, view);
                return;
            // Any id other than 0 falls through to the continue handler, so an unexpected id such
            // as 5 still continues.
            default:
                ChangeAddressDisclaimerDialog.onContinueButtonClick(this.dialog, view);
                return;
        }
    }
}
