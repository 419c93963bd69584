/*
 * RxJava Action that holds a string set at construction. When run, it passes that string with the
 * player to invokeRemoteHangUp for kind 0, or to invokeChannelClose for any other kind.
 */
package com.taldavo.sdk.internal.webrtc;

import io.reactivex.functions.Action;

public final class StringActionDispatcher implements Action {
    public final int kind;
    public final WebRtcConferencePlayer target;
    public final String value;

    public StringActionDispatcher(WebRtcConferencePlayer target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebRtcConferencePlayer.invokeRemoteHangUp(target, value);
                return;
            default:
                WebRtcConferencePlayer.invokeChannelClose(target, value);
        }
    }
}
