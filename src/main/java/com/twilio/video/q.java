/*
 * Runs one of three Room$1 callbacks, each taking the callback object, a Room and a
 * TwilioException, chosen by the kind passed at construction.
 */
package com.twilio.video;

public final class q implements Runnable {
    public final TwilioException P;
    public final Room$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final Room O;

    public q(Room$1 room$1, Room room, TwilioException twilioException, int i) {
        this.M = i;
        this.N = room$1;
        this.O = room;
        this.P = twilioException;
    }

    @Override
    public final void run() {
        int i = this.M;
        Room$1 room$1 = this.N;
        TwilioException twilioException = this.P;
        Room room = this.O;
        // Kind 0 calls h and kind 1 calls f. All other kinds call a, with the same arguments in
        // the same order.
        switch (i) {
            case 0:
                Room$1.h(room$1, room, twilioException);
                return;
            case 1:
                Room$1.f(room$1, room, twilioException);
                return;
            default:
                Room$1.a(room$1, room, twilioException);
                return;
        }
    }
}
