/*
 * Runs one of nine participant notifications later as a Runnable, passing a stored callback and
 * three arguments whose types depend on the kind fixed at construction.
 */
package com.twilio.video;

public final class e implements Runnable {
    // Selects the callback that run() invokes.
    public final int M;
    public final Object N;
    public final Object O;
    public final Object Q;
    public final Object P;

    /**
     * Arguments are kept in parameter order but in the fields O, Q and P, so first goes to O,
     * second to Q and third to P; run reads them back through the same mapping.
     */
    public e(Object callback, Object first, Object second, Object third, int i) {
        this.M = i;
        this.N = callback;
        this.O = first;
        this.Q = second;
        this.P = third;
    }

    @Override
    public final void run() {
        int i = this.M;
        Object third = this.P;
        Object second = this.Q;
        Object first = this.O;
        Object callback = this.N;
        // Kinds 0 to 2 pass the LocalParticipant, a local track and a TwilioException. Kinds 3, 5
        // and the default pass a remote publication, the RemoteParticipant and a TwilioException.
        // Kinds 4, 6 and 7 pass a TrackPriority in second place and the RemoteParticipant third.
        switch (i) {
            case 0:
                LocalParticipant$1.f((LocalParticipant$1) callback, (LocalParticipant) first, (LocalDataTrack) second, (TwilioException) third);
                return;
            case 1:
                LocalParticipant$1.e((LocalParticipant$1) callback, (LocalParticipant) first, (LocalVideoTrack) second, (TwilioException) third);
                return;
            case 2:
                LocalParticipant$1.d((LocalParticipant$1) callback, (LocalParticipant) first, (LocalAudioTrack) second, (TwilioException) third);
                return;
            case 3:
                RemoteParticipant$1.v((RemoteParticipant$1) callback, (RemoteAudioTrackPublication) first, (RemoteParticipant) second, (TwilioException) third);
                return;
            case 4:
                RemoteParticipant$1.w((RemoteParticipant$1) callback, (RemoteDataTrackPublication) first, (TrackPriority) second, (RemoteParticipant) third);
                return;
            case 5:
                RemoteParticipant$1.m((RemoteParticipant$1) callback, (RemoteVideoTrackPublication) first, (RemoteParticipant) second, (TwilioException) third);
                return;
            case 6:
                RemoteParticipant$1.u((RemoteParticipant$1) callback, (RemoteAudioTrackPublication) first, (TrackPriority) second, (RemoteParticipant) third);
                return;
            case 7:
                RemoteParticipant$1.d((RemoteParticipant$1) callback, (RemoteVideoTrackPublication) first, (TrackPriority) second, (RemoteParticipant) third);
                return;
            default:
                RemoteParticipant$1.b((RemoteParticipant$1) callback, (RemoteDataTrackPublication) first, (RemoteParticipant) second, (TwilioException) third);
                return;
        }
    }
}
