/*
 * Runs one of five Room$1 callbacks, each taking the RemoteParticipant first, then the callback
 * object and the Room; the kind given at construction picks the callback.
 */
package com.twilio.video;

public final class t_2 implements Runnable {
    public final RemoteParticipant O;
    // Selects the callback that run() invokes.
    public final int M;
    public final Room$1 N;
    public final Room P;

    public t_2(Room$1 room$1, RemoteParticipant remoteParticipant, Room room, int i) {
        this.M = i;
        this.N = room$1;
        this.O = remoteParticipant;
        this.P = room;
    }

    @Override
    public final void run() {
        int i = this.M;
        Room$1 room$1 = this.N;
        Room room = this.P;
        RemoteParticipant remoteParticipant = this.O;
        switch (i) {
            case 0:
                Room$1.b(remoteParticipant, room$1, room);
                return;
            case 1:
                Room$1.j(remoteParticipant, room$1, room);
                return;
            case 2:
                Room$1.e(remoteParticipant, room$1, room);
                return;
            case 3:
                Room$1.k(remoteParticipant, room$1, room);
                return;
            default:
                Room$1.c(remoteParticipant, room$1, room);
                return;
        }
    }

    /**
     * Takes the room before the participant but fills the same fields as the other constructor, so
     * both argument orders build identical runnables for a given kind.
     */
    public t_2(Room$1 room$1, Room room, RemoteParticipant remoteParticipant, int i) {
        this.M = i;
        this.N = room$1;
        this.P = room;
        this.O = remoteParticipant;
    }
}
