/*
 * Runnable that makes one call on a WebRtcClient, chosen by kind: 0 stops video capture, 1
 * restarts it, 2 switches camera, 3 creates an offer, 4 creates the peer connection, and any other
 * kind applies the maximum bitrate.
 */
package com.taldavo.sdk.internal.webrtc;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final WebRtcClient target;

    public RunnableDispatcher(WebRtcClient target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.stopVideoCapture();
                return;
            case 1:
                target.restartVideoCapture();
                return;
            case 2:
                target.switchCamera();
                return;
            case 3:
                target.createOffer();
                return;
            case 4:
                target.createPeerConnectionInternal();
                return;
            default:
                target.applyMaxBitrate();
        }
    }
}
