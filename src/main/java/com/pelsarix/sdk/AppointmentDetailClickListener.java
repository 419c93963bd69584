/*
 * Routes a click to one of three AppointmentDetailFragment handlers. The handler is picked by an
 * index fixed at construction, so one listener class can serve several buttons of the same
 * fragment.
 */
package com.pelsarix.sdk;

import android.view.View;

public final class AppointmentDetailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppointmentDetailFragment fragment;

    public AppointmentDetailClickListener(AppointmentDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the chat-history handler and 1 to reschedule. Any other value, not only
        // 2, falls through to the cancel handler.
        switch (caseIndex) {
            case 0:
                AppointmentDetailFragment.onChatHistoryClicked(fragment, view);
                break;
            case 1:
                AppointmentDetailFragment.onRescheduleClicked(fragment, view);
                break;
            default:
                AppointmentDetailFragment.onCancelClicked(fragment, view);
                break;
        }
    }
}
