package com.twilio.video;

/**
 * Passes an audio publication and its participant to a callback. M 0, 1 and 2 select a, f and g,
 * and any other value selects t.
 */
public final class h implements Runnable {
    public final RemoteParticipant$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final RemoteParticipant P;
    public final RemoteAudioTrackPublication O;

    public h(RemoteParticipant$1 remoteParticipant$1, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteParticipant remoteParticipant, int i) {
        this.M = i;
        this.N = remoteParticipant$1;
        this.O = remoteAudioTrackPublication;
        this.P = remoteParticipant;
    }

    @Override
    public final void run() {
        int i = this.M;
        RemoteParticipant$1 remoteParticipant$1 = this.N;
        RemoteParticipant remoteParticipant = this.P;
        RemoteAudioTrackPublication remoteAudioTrackPublication = this.O;
        // M is taken as given, so an unexpected value silently runs the default callback.
        switch (i) {
            case 0:
                RemoteParticipant$1.a(remoteParticipant$1, remoteAudioTrackPublication, remoteParticipant);
                return;
            case 1:
                RemoteParticipant$1.f(remoteParticipant$1, remoteAudioTrackPublication, remoteParticipant);
                return;
            case 2:
                RemoteParticipant$1.g(remoteParticipant$1, remoteAudioTrackPublication, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.t(remoteParticipant$1, remoteAudioTrackPublication, remoteParticipant);
                return;
        }
    }
}
