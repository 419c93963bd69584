/*
 * Handles dialog button presses for two separate screens without holding any fragment, because
 * both static targets take only the dialog and the pressed button's value.
 */
package com.talderia.ui.tele_medicine;

import android.content.DialogInterface;

public final class GenericDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public GenericDialogClickListener(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 goes to the waiting-room transfer observer's handler; every other index goes to the
        // billing cancel handler.
        switch (this.caseIndex) {
            case 0:
                WaitingRoomFragment$visitTransferObserver$1.onDialogClick(dialogInterface, i);
                return;
            default:
                BillingFragment.onCancelDialog(dialogInterface, i);
                return;
        }
    }
}
