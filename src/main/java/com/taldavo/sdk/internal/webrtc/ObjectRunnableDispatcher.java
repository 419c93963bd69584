/*
 * Runnable whose kind decides what the untyped target is: kind 0 passes it as a Context to
 * WebRtcClient.initializeWebRtc, kind 1 requests stats from a StatsTimerTask, and any other kind
 * signals an ICE timeout to a PeerConnectionObserver.
 */
package com.taldavo.sdk.internal.webrtc;

import android.content.Context;

public final class ObjectRunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public ObjectRunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebRtcClient.initializeWebRtc((Context) target);
                return;
            case 1:
                ((StatsTimerTask) target).requestStats();
                return;
            default:
                ((WebRtcClient.PeerConnectionObserver) target).onIceTimeout();
        }
    }
}
