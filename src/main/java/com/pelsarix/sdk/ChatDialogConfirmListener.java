/*
 * Handles a dialog button press for one of two unrelated screens. An index chooses both the
 * handler and the runtime type that the untyped target must have.
 */
package com.pelsarix.sdk;

import android.content.DialogInterface;

public final class ChatDialogConfirmListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ChatDialogConfirmListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 requires target to be a ChatStateFragment. Any other index requires a
        // PagerVideoCallActivity, or the cast throws.
        switch (caseIndex) {
            case 0:
                ChatStateFragment.onSettingsDialogPositive((ChatStateFragment) target, dialog, which);
                break;
            default:
                PagerVideoCallActivity.onEndCallConfirmed((PagerVideoCallActivity) target, dialog, which);
                break;
        }
    }
}
