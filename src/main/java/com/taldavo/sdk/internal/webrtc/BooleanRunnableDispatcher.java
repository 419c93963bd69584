package com.taldavo.sdk.internal.webrtc;

/**
 * Sets one media switch to enabled. kind 0 is local video, 1 remote video, 2 local audio, and any
 * other value remote audio.
 */
public final class BooleanRunnableDispatcher implements Runnable {
    public final int kind;
    public final WebRtcClient target;
    public final boolean enabled;

    public BooleanRunnableDispatcher(WebRtcClient target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebRtcClient.setVideoEnabledOnExecutor(target, enabled);
                return;
            case 1:
                WebRtcClient.setRemoteVideoEnabledOnExecutor(target, enabled);
                return;
            case 2:
                WebRtcClient.setLocalAudioEnabledOnExecutor(target, enabled);
                return;
            default:
                WebRtcClient.setRemoteAudioEnabledOnExecutor(target, enabled);
        }
    }
}
