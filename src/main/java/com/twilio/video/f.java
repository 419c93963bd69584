/*
 * Runs one of two RemoteParticipant$1 callbacks on a remote video track as a Runnable, passing the
 * stored track and participant along with the callback object.
 */
package com.twilio.video;

public final class f implements Runnable {
    public final RemoteParticipant$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteParticipant P;
    public final RemoteVideoTrack O;

    public f(RemoteParticipant$1 remoteParticipant$1, RemoteVideoTrack remoteVideoTrack, RemoteParticipant remoteParticipant, int i) {
        this.M = i;
        this.N = remoteParticipant$1;
        this.O = remoteVideoTrack;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteVideoTrack remoteVideoTrack = this.O;
        // Kind 0 calls k. Every other kind, not only 1, calls j, with the same three arguments in
        // the same order.
        switch (i) {
            case 0:
                RemoteParticipant$1.k(remoteParticipant$1, remoteVideoTrack, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.j(remoteParticipant$1, remoteVideoTrack, remoteParticipant);
                return;
        }
    }
}
