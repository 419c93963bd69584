package com.taldavo.sdk.internal.webrtc;

/**
 * Runs one boolean step of the client: kind 0 sets video enabled, 1 closes the connection (the
 * flag says whether to clear the listener), 2 sets local audio, and any other value remote audio.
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
                target.setVideoEnabled(enabled);
                return;
            case 1:
                target.close(enabled);
                return;
            case 2:
                target.setLocalAudioEnabled(enabled);
                return;
            default:
                target.setRemoteAudioEnabled(enabled);
        }
    }
}
