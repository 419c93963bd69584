package com.taldavo.sdk.internal.visit.viewmodel;

import io.reactivex.functions.Action;

/**
 * Rx Action keyed by actionId. Id 0 clears the session, 1 disconnects, 2 handles the provider
 * leaving, and any other id finishes the session.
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
                VisitConsoleViewModel.callClearSessionHandler(target);
                break;
            case 1:
                VisitConsoleViewModel.callDisconnectHandler(target);
                break;
            case 2:
                VisitConsoleViewModel.callProviderLeftHandler(target);
                break;
            default:
                VisitConsoleViewModel.callFinishSessionHandler(target);
        }

    }
}
