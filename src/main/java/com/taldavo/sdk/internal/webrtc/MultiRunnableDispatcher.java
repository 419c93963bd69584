/*
 * Runnable that pairs a kind with an untyped target and argument, so one class can carry several
 * one-argument calls. Kinds 0 to 2 treat the target as a WebRtcClient to close with factory
 * options, set a remote SDP or report an error string. Kinds 3 to 5 and any other value treat it
 * as a PeerConnectionObserver handling removed candidates, connection state, a new candidate or
 * ICE connection state.
 */
package com.taldavo.sdk.internal.webrtc;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

public final class MultiRunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiRunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts run only when run executes, so a target or argument that does not match its
        // kind fails with a ClassCastException then, not at construction.
        switch (kind) {
            case 0:
                ((WebRtcClient) target).close((PeerConnectionFactory.Options) argument);
                return;
            case 1:
                ((WebRtcClient) target).setRemoteSdp((SessionDescription) argument);
                return;
            case 2:
                ((WebRtcClient) target).reportError((String) argument);
                return;
            case 3:
                ((WebRtcClient.PeerConnectionObserver) target).handleIceCandidatesRemoved((IceCandidate[]) argument);
                return;
            case 4:
                ((WebRtcClient.PeerConnectionObserver) target).handlePeerConnectionState((PeerConnection.PeerConnectionState) argument);
                return;
            case 5:
                ((WebRtcClient.PeerConnectionObserver) target).handleIceCandidate((IceCandidate) argument);
                return;
            default:
                ((WebRtcClient.PeerConnectionObserver) target).handleIceConnectionState((PeerConnection.IceConnectionState) argument);
        }
    }
}
