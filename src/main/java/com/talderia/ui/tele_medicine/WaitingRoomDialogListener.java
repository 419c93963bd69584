/*
 * Handles the transfer dialog's buttons by passing the stored text, the fragment, the dialog and
 * the pressed button's value to one of two static WaitingRoomFragment handlers.
 */
package com.talderia.ui.tele_medicine;

import android.content.DialogInterface;

public final class WaitingRoomDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    /**
     * Set once and passed unchanged to both handlers; the constructor does not check it, so null
     * reaches them as is.
     */
    public final String text;
    public final WaitingRoomFragment fragment;

    public WaitingRoomDialogListener(String str, WaitingRoomFragment waitingRoomFragment, int i) {
        this.caseIndex = i;
        this.text = str;
        this.fragment = waitingRoomFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 selects the positive handler; any other value selects the negative one.
        switch (this.caseIndex) {
            case 0:
                WaitingRoomFragment.onTransferPositiveClick(this.text, this.fragment, dialogInterface, i);
                return;
            default:
                WaitingRoomFragment.onTransferNegativeClick(this.text, this.fragment, dialogInterface, i);
                return;
        }
    }
}
