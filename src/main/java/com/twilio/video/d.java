/*
 * Carries a callback object and two arguments so that one of seven participant or data-track
 * notifications can run later as a Runnable, with the kind picking which static method receives
 * them.
 */
package com.twilio.video;

import java.nio.ByteBuffer;

public final class d implements Runnable {
    // Selects the callback that run() invokes.
    public final int M;
    public final Object N;
    public final Object O;
    public final Object P;

    /**
     * The argument named first lands in P and second in O, and run reads them back from those same
     * fields. So for kind 0 a caller passes the video publication as first and the
     * LocalParticipant as second.
     */
    public d(Object callback, int i, Object first, Object second) {
        this.M = i;
        this.N = callback;
        this.P = first;
        this.O = second;
    }

    @Override
    public final void run() {
        int i = this.M;
        Object second = this.O;
        Object first = this.P;
        Object callback = this.N;
        switch (i) {
            case 0:
                LocalParticipant$1.g((LocalParticipant$1) callback, (LocalVideoTrackPublication) first, (LocalParticipant) second);
                return;
            case 1:
                LocalParticipant$1.b((LocalParticipant$1) callback, (LocalAudioTrackPublication) first, (LocalParticipant) second);
                return;
            case 2:
                LocalParticipant$1.c((LocalParticipant$1) callback, (LocalDataTrackPublication) first, (LocalParticipant) second);
                return;
            case 3:
                // The argument order is flipped against the other local cases: the
                // LocalParticipant from O comes before the NetworkQualityLevel from P.
                LocalParticipant$1.a((LocalParticipant$1) callback, (LocalParticipant) second, (NetworkQualityLevel) first);
                return;
            case 4:
                RemoteDataTrack$1.a((RemoteDataTrack$1) callback, (RemoteDataTrack) first, (String) second);
                return;
            case 5:
                RemoteDataTrack$1.b((RemoteDataTrack$1) callback, (RemoteDataTrack) first, (ByteBuffer) second);
                return;
            default:
                RemoteParticipant$1.r((RemoteParticipant$1) callback, (RemoteParticipant) first, (NetworkQualityLevel) second);
                return;
        }
    }

    /**
     * Builds kind 3 directly, putting the participant in O and the quality level in P. The general
     * constructor would fill the same slots if given the level as first and the participant as
     * second.
     */
    public d(LocalParticipant$1 localParticipant$1, LocalParticipant localParticipant, NetworkQualityLevel networkQualityLevel) {
        this.M = 3;
        this.N = localParticipant$1;
        this.O = localParticipant;
        this.P = networkQualityLevel;
    }
}
