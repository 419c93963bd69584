/*
 * An RxJava Action that runs one of four deferred callbacks, chosen by actionId, on a target
 * stored as Object and cast to the type that id expects.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.PexipRoomClient;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.PexipSseClient;
import com.taldavo.sdk.internal.visitconsole.view.FadeOutCoordinatorLayout;

import io.reactivex.functions.Action;

public final class ViewActionRunner implements Action {
    public final int actionId;
    public final Object target;

    public ViewActionRunner(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() throws Exception {
        int id = this.actionId;
        Object receiver = this.target;
        // Id 0 ends the video visit through VideoVisitPresenter.callReleaseResources, and ids 1
        // and 2 notify the Pexip clients. Any other id fades out the layout. A target of the wrong
        // type throws ClassCastException.
        switch(id) {
            case 0:
                VideoVisitPresenter.callReleaseResources((VideoVisitPresenter)receiver);
                break;
            case 1:
                ((PexipSseClient) receiver).onReleaseTokenSucceeded();
                break;
            case 2:
                PexipRoomClient.dispatchAckComplete((PexipRoomClient) receiver);
                break;
            default:
                ((FadeOutCoordinatorLayout) receiver).fadeOutNow();
        }

    }
}
