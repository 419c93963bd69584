/*
 * Runs one of two RemoteParticipant$1 callbacks that take a data publication, a data track and the
 * participant. Each constructor fixes the kind, so the constructor that built the object decides
 * the callback.
 */
package com.twilio.video;

public final class i_2 implements Runnable {
    public final RemoteParticipant$1 N;
    public final RemoteDataTrackPublication O;
    public final RemoteParticipant P;
    public final RemoteDataTrack Q;
    // Selects the callback that run() invokes.
    public final int M;

    /**
     * Fixes the kind at 0 and takes the track before the participant; case 0 passes them on to y
     * in that same order.
     */
    public i_2(RemoteParticipant$1 remoteParticipant$1, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack, RemoteParticipant remoteParticipant) {
        this.M = 0;
        this.N = remoteParticipant$1;
        this.O = remoteDataTrackPublication;
        this.Q = remoteDataTrack;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteDataTrackPublication remoteDataTrackPublication = this.O;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteDataTrack remoteDataTrack = this.Q;
        switch (i) {
            case 0:
                RemoteParticipant$1.y(remoteParticipant$1, remoteDataTrackPublication, remoteDataTrack, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.i(remoteParticipant$1, remoteDataTrackPublication, remoteDataTrack, remoteParticipant);
                return;
        }
    }

    /**
     * Fixes the kind at 1 and takes the participant before the track, yet case 1 still passes the
     * track before the participant to i.
     */
    public i_2(RemoteParticipant$1 remoteParticipant$1, RemoteDataTrackPublication remoteDataTrackPublication, RemoteParticipant remoteParticipant, RemoteDataTrack remoteDataTrack) {
        this.M = 1;
        this.N = remoteParticipant$1;
        this.O = remoteDataTrackPublication;
        this.P = remoteParticipant;
        this.Q = remoteDataTrack;
    }
}
