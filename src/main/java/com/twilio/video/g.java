/*
 * Runs one of two RemoteParticipant$1 callbacks that take a video publication, the participant and
 * its video track. The callback is chosen by which constructor was used, not by a passed kind.
 */
package com.twilio.video;

public final class g implements Runnable {
    public final RemoteParticipant$1 N;
    public final RemoteParticipant P;
    public final RemoteVideoTrackPublication O;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteVideoTrack Q;

    /**
     * Fixes the kind at 0. The track comes before the participant here, the reverse of the second
     * constructor. Because those parameter types differ, the argument order alone selects the
     * callback.
     */
    public g(RemoteParticipant$1 remoteParticipant$1, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack, RemoteParticipant remoteParticipant) {
        this.M = 0;
        this.N = remoteParticipant$1;
        this.O = remoteVideoTrackPublication;
        this.Q = remoteVideoTrack;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteVideoTrackPublication remoteVideoTrackPublication = this.O;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteVideoTrack remoteVideoTrack = this.Q;
        switch (i) {
            case 0:
                RemoteParticipant$1.p(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant, remoteVideoTrack);
                return;
            default:
                RemoteParticipant$1.c(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant, remoteVideoTrack);
                return;
        }
    }

    /**
     * Fixes the kind at 1, so run calls c instead of p.
     */
    public g(RemoteParticipant$1 remoteParticipant$1, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteParticipant remoteParticipant, RemoteVideoTrack remoteVideoTrack) {
        this.M = 1;
        this.N = remoteParticipant$1;
        this.O = remoteVideoTrackPublication;
        this.P = remoteParticipant;
        this.Q = remoteVideoTrack;
    }
}
