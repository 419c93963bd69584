/*
 * An RxJava Action that applies one of two static ConferenceViewModel operations to the stored
 * view model, chosen by actionId.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import io.reactivex.functions.Action;

public final class VisitActionRunner implements Action {
    public final int actionId;
    public final ConferenceViewModel viewModel;

    public VisitActionRunner(ConferenceViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        ConferenceViewModel target = this.viewModel;
        // Id 0 stops polling. Every other value, not just 1, finishes the conference.
        switch(id) {
            case 0:
                ConferenceViewModel.stopPolling(target);
                break;
            default:
                ConferenceViewModel.finishConference(target);
                break;
        }

    }
}
