/*
 * Observable base for view models backed by a VisitPoller. connect lazily creates the poller
 * through createModel and starts polling with a shared PollState. The other methods forward to
 * that poller, so connect must run before them or the null model throws.
 */
package com.taldavo.sdk.internal.d.viewmodel;

import androidx.databinding.BaseObservable;

import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.visit.callbacks.VisitPoller;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseViewModel<D extends VisitPoller<?, ?, V>, V extends AbsIdEntity>
        extends BaseObservable {
    protected D model;
    protected PollState visitState;

    public BaseViewModel() {
        model = null;
        visitState = new PollState();
    }

    public void endVisit() {
        this.model.dispose();
    }

    public abstract D createModel(VideoConfig videoConfig);

    public V getEntity() {
        return this.model.getVisit();
    }

    public PublishSubject connect(VideoConfig videoConfig) {
        // The model is created only once. Later connects reuse it and ignore their config
        // argument, and the failure count is reset only on this first creation.
        if (this.model == null) {
            this.model = createModel(videoConfig);
            this.visitState.resetPollFailureCount();
        }
        return this.model.startPolling(this.visitState);
    }

    public void sendMessage(String message) {
        this.model.remoteLog(message);
    }

    public PollState getVisitState() {
        return this.visitState;
    }
}
