/*
 * Runs one of two RemoteParticipant$1 callbacks for a remote data publication. The stored
 * callback, publication and participant go to n for kind 0 and to q for any other kind.
 */
package com.twilio.video;

public final class k_2 implements Runnable {
    public final RemoteParticipant$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteParticipant P;
    public final RemoteDataTrackPublication O;

    /**
     * Unlike the wrappers with two constructors, the kind here comes from the caller, so any int
     * is accepted and every value other than 0 behaves as 1.
     */
    public k_2(RemoteParticipant$1 remoteParticipant$1, RemoteDataTrackPublication remoteDataTrackPublication, RemoteParticipant remoteParticipant, int i) {
        this.M = i;
        this.N = remoteParticipant$1;
        this.O = remoteDataTrackPublication;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteDataTrackPublication remoteDataTrackPublication = this.O;
        switch (i) {
            case 0:
                RemoteParticipant$1.n(remoteParticipant$1, remoteDataTrackPublication, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.q(remoteParticipant$1, remoteDataTrackPublication, remoteParticipant);
                return;
        }
    }
}
