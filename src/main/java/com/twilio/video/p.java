/*
 * Runs a static call that takes a Pair and a List: Room.c for kind 0 and RtcStatsAdapter.b for
 * every other kind. Both arguments are passed in the stored order.
 */
package com.twilio.video;

import android.util.Pair;

import java.util.List;

public final class p implements Runnable {
    // Selects the callback that run() invokes.
    public final int M;
    public final List O;
    public final Pair N;

    public p(Pair pair, List list, int i) {
        this.M = i;
        this.N = pair;
        this.O = list;
    }

    @Override
    public final void run() {
        int i = this.M;
        List list = this.O;
        Pair pair = this.N;
        switch (i) {
            case 0:
                Room.c(pair, list);
                return;
            default:
                RtcStatsAdapter.b(pair, list);
                return;
        }
    }
}
