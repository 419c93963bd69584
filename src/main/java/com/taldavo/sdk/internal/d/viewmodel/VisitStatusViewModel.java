/*
 * View model for the visit status poller. Each method forwards to the VisitStatusPoller created on
 * the first connect, and some update the shared PollState before forwarding. All of them require
 * connect to have run.
 */
package com.taldavo.sdk.internal.d.viewmodel;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.visit.callbacks.VisitStatusPoller;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;

import java.util.List;

public class VisitStatusViewModel extends BaseViewModel<VisitStatusPoller, VisitImpl> {
    private static final String TAG = "com.taldavo.sdk.internal.d.j.b";

    private VisitStatusViewModel() {
        super();
    }

    public static VisitStatusViewModel create() {
        return new VisitStatusViewModel();
    }

    public void sendMetrics(ConferencePlayerMetrics conferencePlayerMetrics) {
        // Passes the current stopped flag along with the metrics, so metrics sent after onStart
        // carry true.
        this.model.sendMetrics(conferencePlayerMetrics, this.visitState.isStopped());
    }

    public void reportMetrics(ConferencePlayerMetrics conferencePlayerMetrics) {
        sendMetrics(conferencePlayerMetrics);
        // The metrics go out before the visit is cancelled, so the cancellation follows the last
        // report.
        this.model.cancelVisitDueToFailure();
    }

    public void onStart() {
        // Marks the state stopped before ending the visit, so any later sendMetrics call reports
        // stopped.
        this.visitState.markStopped();
        this.model.endVisit();
    }

    public void initiateIvr() {
        this.model.initiateIvr();
    }

    public void getGuestInvites() {
        this.model.getGuestInvites();
    }

    public void confirmExtension(boolean approve) {
        this.model.confirmExtension(approve);
    }

    public void wrapUp() {
        // The order is fixed: the state is marked completed, the poller is disposed, and only then
        // is wrapUp called on it.
        this.visitState.markCompleted();
        this.model.dispose();
        this.model.wrapUp();
    }

    public void addChatMessage(long lastReceivedMessageId, String message) {
        this.model.addChatMessage(lastReceivedMessageId, message);
    }

    public void inviteGuests(List<String> list) {
        this.model.inviteGuests(list);
    }

    public void sendConnected(boolean connected, @Nullable String reason) {
        this.model.sendConnected(connected, reason);
    }

    @Override
    public VisitStatusPoller createModel(VideoConfig videoConfig) {
        return new VisitStatusPoller(videoConfig);
    }
}
