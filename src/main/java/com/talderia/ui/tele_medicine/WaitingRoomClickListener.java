/*
 * Dispatches waiting-room clicks to three static WaitingRoomFragment handlers, passing the
 * fragment and the clicked view, selected by the constructor's index.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class WaitingRoomClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final WaitingRoomFragment fragment;

    public WaitingRoomClickListener(WaitingRoomFragment waitingRoomFragment, int i) {
        this.caseIndex = i;
        this.fragment = waitingRoomFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is leave waiting and 1 is leave requested; 2 or any other value goes to the navigation
        // handler.
        switch (this.caseIndex) {
            case 0:
                WaitingRoomFragment.onLeaveWaitingClick(this.fragment, view);
                return;
            case 1:
                WaitingRoomFragment.onLeaveRequested(this.fragment, view);
                return;
            default:
                WaitingRoomFragment.onNavigationClick(this.fragment, view);
                return;
        }
    }
}
