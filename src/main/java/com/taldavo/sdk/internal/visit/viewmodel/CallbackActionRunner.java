package com.taldavo.sdk.internal.visit.viewmodel;

import io.reactivex.functions.Action;

/**
 * Rx Action keyed by actionId. Id 0 shows the provider reconnecting, 1 the provider dropped, 2 the
 * visit ending, and any other id hides the connecting screen.
 */
public final class CallbackActionRunner implements Action {
    public final int actionId;
    public final VisitConsoleViewModel viewModel;

    public CallbackActionRunner(VisitConsoleViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        VisitConsoleViewModel target = this.viewModel;
        switch(id) {
            case 0:
                VisitConsoleViewModel.callShowReconnecting(target);
                break;
            case 1:
                VisitConsoleViewModel.callShowProviderLeft(target);
                break;
            case 2:
                VisitConsoleViewModel.callShowVisitEnding(target);
                break;
            default:
                VisitConsoleViewModel.callShowVisitEnded(target);
        }

    }
}
