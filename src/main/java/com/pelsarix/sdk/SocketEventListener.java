/*
 * Each socket event gets its own listener, holding its RealSocketClient and a fixed index. Its
 * call method turns that index into a call to the matching static handler, passing the event's
 * arguments unchanged.
 */
package com.pelsarix.sdk;

import io.socket.emitter.Emitter;

/**
 * Forwards one socket connection event to the client's handler; caseIndex names the event, in the
 * order RealSocketClient registers them: 0 connecting, 1 connect, 2 connect_timeout,
 * 3 connect_error, 4 reconnect, 5 disconnect, 6 unauthorized.
 */
final class SocketEventListener implements Emitter.Listener {
    /**
     * The client is passed explicitly to the static handlers, which take it as their first
     * argument.
     */
    private final RealSocketClient client;
    private final int caseIndex;

    SocketEventListener(RealSocketClient client, int caseIndex) {
        this.client = client;
        this.caseIndex = caseIndex;
    }

    @Override
    public void call(Object... args) {
        switch (caseIndex) {
            case 0:
                RealSocketClient.handleConnecting(client, args);
                break;
            case 1:
                RealSocketClient.handleConnected(client, args);
                break;
            case 2:
                RealSocketClient.handleConnectTimeout(client, args);
                break;
            case 3:
                RealSocketClient.handleConnectError(client, args);
                break;
            case 4:
                RealSocketClient.handleReconnected(client, args);
                break;
            case 5:
                RealSocketClient.handleDisconnected(client, args);
                break;
            // Any index other than 0 to 5 lands here, so both 6 and any unknown index are handled
            // as unauthorized.
            default:
                RealSocketClient.handleUnauthorized(client, args);
                break;
        }
    }
}
