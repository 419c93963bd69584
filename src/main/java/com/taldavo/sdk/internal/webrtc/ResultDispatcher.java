/*
 * Serves both as an RxJava Consumer and as a WebRTC stats callback for a listener. accept casts
 * the target to WebRtcConferencePlayer and, by kind, sends an ICE candidate array (0) or a single
 * candidate (1), reports an error string (2), or for any other kind handles the RtcConfig received
 * on connecting to a room.
 */
package com.taldavo.sdk.internal.webrtc;

import io.reactivex.functions.Consumer;

import org.webrtc.IceCandidate;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class ResultDispatcher implements Consumer, RTCStatsCollectorCallback {
    public final int kind;
    public final WebRtcClient.PeerConnectionListener target;

    public ResultDispatcher(WebRtcClient.PeerConnectionListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) throws Exception {
        switch (kind) {
            case 0:
                ((WebRtcConferencePlayer) target).sendIceCandidates((IceCandidate[]) arg);
                return;
            case 1:
                ((WebRtcConferencePlayer) target).sendIceCandidate((IceCandidate) arg);
                return;
            case 2:
                ((WebRtcConferencePlayer) target).reportConferenceError((String) arg);
                return;
            default:
                ((WebRtcConferencePlayer) target).onConnectedToRoomInternal((PeerSignaling.RtcConfig) arg);
                return;
        }
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport arg) {
        // Stats go through the listener interface, so this path works for any
        // PeerConnectionListener, whereas accept needs a WebRtcConferencePlayer.
        target.onStatsReport(arg);
    }
}
