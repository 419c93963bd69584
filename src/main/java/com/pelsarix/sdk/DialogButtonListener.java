/*
 * Dialog button handler for three dialogs that holds no references. An index selects which static
 * routine receives the dialog and the pressed button.
 */
package com.pelsarix.sdk;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public DialogButtonListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 goes to the send-failed dialog routine and 1 to the settings dialog routine.
        // Every other value goes to the video call activity.
        switch (caseIndex) {
            case 0:
                ChatStateFragment.dismissSendFailedDialog(dialog, which);
                break;
            case 1:
                ChatStateFragment.dismissSettingsDialog(dialog, which);
                break;
            default:
                PagerVideoCallActivity.dismissDialog(dialog, which);
                break;
        }
    }
}
