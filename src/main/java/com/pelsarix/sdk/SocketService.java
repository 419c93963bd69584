/*
 * Package-private contract for the chat socket, where start and end bracket the session.
 * Authentication results reach the AuthenticationListener, while incoming messages, connection
 * state changes and the operator's typing state reach the other registered listeners. userTyping
 * reports the local user's typing state for one triage id.
 */
package com.pelsarix.sdk;

interface SocketService {

  void authenticate();

  void end();

  void registerAuthenticationListener(AuthenticationListener authenticationListener);

  void registerConnectionListener(ConnectionListener connectionListener);

  void registerMessageListener(MessageListener messageListener);

  void registerTypingListener(TypingListener typingListener);

  void start();

  void userTyping(String triageId, boolean userTyping);

  interface AuthenticationListener {
    void onFailed();

    void onSuccess();
  }

  interface MessageListener {
    void onNewMessage(SocketMessage socketMessage);
  }

  interface ConnectionListener {
    void onConnected();

    void onConnecting();

    void onConnectionError();

    void onConnectionTimeout();

    void onReconnected();
  }

  interface TypingListener {
    void onTyping(boolean operatorTyping);
  }
}
