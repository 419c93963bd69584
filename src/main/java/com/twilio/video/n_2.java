/*
 * Runs a static call that takes one android.util.Pair, sending it to Room.a for kind 0 and to
 * RtcStatsAdapter.a for any other kind.
 */
package com.twilio.video;

import android.util.Pair;

public final class n_2 implements Runnable {
    // Selects the callback that run() invokes.
    public final int M;
    public final Pair N;

    public n_2(Pair pair, int i) {
        this.M = i;
        this.N = pair;
    }

    @Override
    public final void run() {
        int i = this.M;
        Pair pair = this.N;
        switch (i) {
            case 0:
                Room.a(pair);
                return;
            default:
                RtcStatsAdapter.a(pair);
                return;
        }
    }
}
