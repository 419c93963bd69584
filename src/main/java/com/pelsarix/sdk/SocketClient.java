/*
 * A socket connection contract. It covers connecting and disconnecting, checking the connection
 * state, emitting named events, subscribing and unsubscribing socket.io Emitter listeners by event
 * name, and registering ConnectionListener objects for changes in connection state.
 */
package com.pelsarix.sdk;

import io.socket.emitter.Emitter;

public interface SocketClient {

    interface ConnectionListener {

        void onConnected();

        void onConnecting();

        void onConnectionError();

        void onConnectionTimeOut();

        void onDisconnected();

        void onReconnected();
    }

    void addConnectionListener(ConnectionListener listener);

    void connect();

    void disconnect();

    void emit(String event, Object data);

    boolean isConnected();

    boolean isConnecting();

    void removeConnectionListener(ConnectionListener listener);

    void subscribe(String event, Emitter.Listener listener);

    void unsubscribe(String event, Emitter.Listener listener);
}
