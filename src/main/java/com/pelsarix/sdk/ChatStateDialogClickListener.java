/*
 * Binds a SentChatMessage to a dialog button, so ChatStateFragment receives that exact message
 * when the user picks an option.
 */
package com.pelsarix.sdk;

import android.content.DialogInterface;

public final class ChatStateDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final ChatStateFragment fragment;
    public final SentChatMessage message;

    public ChatStateDialogClickListener(ChatStateFragment fragment, SentChatMessage message, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 goes to the retry handler and any other index to the delete handler. Both
        // receive the same message captured at construction, together with the dialog and the
        // pressed button.
        switch (caseIndex) {
            case 0:
                ChatStateFragment.onSendFailedRetry(fragment, message, dialog, which);
                break;
            default:
                ChatStateFragment.onSendFailedDelete(fragment, message, dialog, which);
                break;
        }
    }
}
