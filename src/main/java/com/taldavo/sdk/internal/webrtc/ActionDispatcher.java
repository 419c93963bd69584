/*
 * Lets one RxJava Action class stand in for several WebRtcConferencePlayer steps: the kind fixed
 * at construction picks which static invoke method run calls with the target. Kinds 0 to 6 map to
 * ICE gathering complete, start conference, connect to room, all participants joined, required
 * participant left, DTLS disconnected and peer connection closed.
 */
package com.taldavo.sdk.internal.webrtc;

import io.reactivex.functions.Action;

public final class ActionDispatcher implements Action {
    public final int kind;
    public final WebRtcConferencePlayer target;

    public ActionDispatcher(WebRtcConferencePlayer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebRtcConferencePlayer.invokeIceGatheringComplete(target);
                return;
            case 1:
                WebRtcConferencePlayer.invokeStartConference(target);
                return;
            case 2:
                WebRtcConferencePlayer.invokeConnectToRoom(target);
                return;
            case 3:
                WebRtcConferencePlayer.invokeAllParticipantsJoined(target);
                return;
            case 4:
                WebRtcConferencePlayer.invokeRequiredParticipantLeft(target);
                return;
            case 5:
                WebRtcConferencePlayer.invokeDtlsDisconnected(target);
                return;
            case 6:
                WebRtcConferencePlayer.invokePeerConnectionClosed(target);
                return;
            // Any kind outside 0 to 6 also starts the conference, the same as kind 1.
            default:
                WebRtcConferencePlayer.invokeStartConference(target);
        }
    }
}
