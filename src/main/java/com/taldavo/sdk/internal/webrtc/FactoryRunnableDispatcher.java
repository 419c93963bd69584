/*
 * Runnable that drives an SdpObserverImpl: kind 0 calls applyLocalDescription, and any other kind
 * calls handleSdpSet. The kind is fixed at construction.
 */
package com.taldavo.sdk.internal.webrtc;

public final class FactoryRunnableDispatcher implements Runnable {
    public final int kind;
    public final WebRtcClient.SdpObserverImpl target;

    public FactoryRunnableDispatcher(WebRtcClient.SdpObserverImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.applyLocalDescription();
                return;
            default:
                target.handleSdpSet();
        }
    }
}
