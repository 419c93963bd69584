package com.taldavo.sdk.internal.webrtc;

import io.reactivex.functions.Consumer;

import org.webrtc.IceCandidate;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * kind picks the call: 0 is a candidate array, 1 a single candidate, 2 error text, and any other
 * value the room config. Those paths cast target to WebRtcConferencePlayer, and a wrong argument
 * type throws ClassCastException.
 */
public final class ResultDispatcher implements Consumer, RTCStatsCollectorCallback {
    public final int kind;
    public final WebRtcClient.PeerConnectionListener target;

    public ResultDispatcher(WebRtcClient.PeerConnectionListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                WebRtcConferencePlayer.invokeSendIceCandidates((WebRtcConferencePlayer) target, (IceCandidate[]) arg);
                return;
            case 1:
                WebRtcConferencePlayer.invokeSendIceCandidate((WebRtcConferencePlayer) target, (IceCandidate) arg);
                return;
            case 2:
                WebRtcConferencePlayer.invokeReportConferenceError((WebRtcConferencePlayer) target, (String) arg);
                return;
            default:
                WebRtcConferencePlayer.invokeConnectedToRoom((WebRtcConferencePlayer) target, (PeerSignaling.RtcConfig) arg);
                return;
        }
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport arg) {
        target.onStatsReport(arg);
    }
}
