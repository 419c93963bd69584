/*
 * Toggles the load-more footer of an AppointmentAdapter as a Runnable, so the change can be queued
 * as a task. Index 0 hides the bottom loading view and any other index shows it.
 */
package com.pelsarix.sdk;

public final class LoadMoreRunnable implements Runnable {
    public final int caseIndex;
    public final AppointmentAdapter adapter;

    public LoadMoreRunnable(AppointmentAdapter adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                adapter.hideLoadingMoreBottomView();
                break;
            default:
                adapter.showLoadingMoreBottomView();
                break;
        }
    }
}
