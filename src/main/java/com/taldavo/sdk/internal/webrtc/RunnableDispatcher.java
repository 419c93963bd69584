package com.taldavo.sdk.internal.webrtc;

/**
 * kind picks the WebRtcClient step: 0 stops capture, 1 restarts capture, 2 switches camera, 3
 * creates the offer, 4 creates the peer connection. Any other value applies the maximum bitrate.
 */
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
                WebRtcClient.stopVideoCaptureOnExecutor(target);
                return;
            case 1:
                WebRtcClient.restartVideoCaptureOnExecutor(target);
                return;
            case 2:
                WebRtcClient.switchCameraOnExecutor(target);
                return;
            case 3:
                WebRtcClient.createOfferOnExecutor(target);
                return;
            case 4:
                WebRtcClient.createPeerConnectionOnExecutor(target);
                return;
            default:
                WebRtcClient.applyMaxBitrateOnExecutor(target);
        }
    }
}
