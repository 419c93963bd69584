/*
 * Runs one of four RemoteParticipant$1 callbacks for a remote video publication as a Runnable.
 * Each callback receives the stored callback object, publication and participant in that order.
 */
package com.twilio.video;

public final class j_2 implements Runnable {
    public final RemoteParticipant$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteParticipant P;
    public final RemoteVideoTrackPublication O;

    public j_2(RemoteParticipant$1 remoteParticipant$1, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteParticipant remoteParticipant, int i) {
        this.M = i;
        this.N = remoteParticipant$1;
        this.O = remoteVideoTrackPublication;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteVideoTrackPublication remoteVideoTrackPublication = this.O;
        // Kinds 0, 1 and 2 pick h, e and l. Any other kind runs s, so a kind outside 0 to 3 is not
        // rejected but treated as 3.
        switch (i) {
            case 0:
                RemoteParticipant$1.h(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant);
                return;
            case 1:
                RemoteParticipant$1.e(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant);
                return;
            case 2:
                RemoteParticipant$1.l(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.s(remoteParticipant$1, remoteVideoTrackPublication, remoteParticipant);
                return;
        }
    }
}
