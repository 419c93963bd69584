/*
 * Runs one of four Room$1 callbacks that take only the callback object and a Room. Kinds 0, 1 and
 * 2 pick i, l and d, and any other kind picks g.
 */
package com.twilio.video;

public final class s implements Runnable {
    public final Room$1 N;
    // Selects the callback that run() invokes.
    public final int M;
    public final Room O;

    public s(Room$1 room$1, Room room, int i) {
        this.M = i;
        this.N = room$1;
        this.O = room;
    }

    @Override
    public final void run() {
        int i = this.M;
        Room room = this.O;
        Room$1 room$1 = this.N;
        switch (i) {
            case 0:
                Room$1.i(room$1, room);
                return;
            case 1:
                Room$1.l(room$1, room);
                return;
            case 2:
                Room$1.d(room$1, room);
                return;
            default:
                Room$1.g(room$1, room);
                return;
        }
    }
}
