/*
 * Consumer of a SessionDescription that also carries a time in milliseconds fixed at construction.
 * Kind 0 passes the description and that time to invokeSendDescription on the player, and any
 * other kind passes them to invokeRemoteDescription.
 */
package com.taldavo.sdk.internal.webrtc;

import io.reactivex.functions.Consumer;

import org.webrtc.SessionDescription;

public final class SessionDescriptionDispatcher implements Consumer {
    public final int kind;
    public final WebRtcConferencePlayer target;
    public final long timeMillis;

    public SessionDescriptionDispatcher(WebRtcConferencePlayer target, long timeMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                WebRtcConferencePlayer.invokeSendDescription(target, timeMillis, (SessionDescription) arg);
                return;
            default:
                WebRtcConferencePlayer.invokeRemoteDescription(target, timeMillis, (SessionDescription) arg);
        }
    }
}
