/*
 * Runs when a dialog is shown and, by index, calls a bottom-sheet expand routine. Index 0 uses
 * ConfirmDialog and any other index uses IncomingCallDialog.
 */
package com.pelsarix.sdk;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int caseIndex;

    public DialogShowListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (caseIndex) {
            case 0:
                ((ConfirmDialog.Companion) null).expandBottomSheet(dialog);
                break;
            default:
                IncomingCallDialog.expandBottomSheet(dialog);
                break;
        }
    }
}
