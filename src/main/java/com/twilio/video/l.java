/*
 * Runs one of two RemoteParticipant$1 callbacks that take an audio publication, an audio track and
 * the participant. The constructor chosen sets the kind, so callers pick the callback by argument
 * order.
 */
package com.twilio.video;

public final class l implements Runnable {
    public final RemoteParticipant$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteParticipant P;
    public final RemoteAudioTrackPublication O;
    public final RemoteAudioTrack Q;

    /**
     * Fixes the kind at 0 and takes the track before the participant, the same order case 0 uses
     * for x.
     */
    public l(RemoteParticipant$1 remoteParticipant$1, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack, RemoteParticipant remoteParticipant) {
        this.M = 0;
        this.N = remoteParticipant$1;
        this.O = remoteAudioTrackPublication;
        this.Q = remoteAudioTrack;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteAudioTrackPublication remoteAudioTrackPublication = this.O;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteAudioTrack remoteAudioTrack = this.Q;
        switch (i) {
            case 0:
                RemoteParticipant$1.x(remoteParticipant$1, remoteAudioTrackPublication, remoteAudioTrack, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.o(remoteParticipant$1, remoteAudioTrackPublication, remoteAudioTrack, remoteParticipant);
                return;
        }
    }

    /**
     * Fixes the kind at 1 and takes the participant before the track; case 1 still hands o the
     * track first, then the participant.
     */
    public l(RemoteParticipant$1 remoteParticipant$1, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteParticipant remoteParticipant, RemoteAudioTrack remoteAudioTrack) {
        this.M = 1;
        this.N = remoteParticipant$1;
        this.O = remoteAudioTrackPublication;
        this.P = remoteParticipant;
        this.Q = remoteAudioTrack;
    }
}
