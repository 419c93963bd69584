/*
 * Wraps a Socket.IO client socket configured by a Builder and reports its connection life cycle to
 * registered ConnectionListener objects. On the first connect, each socket event is registered
 * with a SocketEventListener holding this client, and the static handle methods forward into
 * private handlers that update the connecting flag and notify every listener. After a connect or
 * reconnect, a configured token is sent as an authenticate event, and an unauthorized event is
 * reported as a connection error.
 */
package com.pelsarix.sdk;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

final class RealSocketClient implements SocketClient {

  private static final String EVENT_AUTHENTICATE = "authenticate";
  private static final String EVENT_UNAUTHORIZED = "unauthorized";

  private final String path;
  private final String url;
  private final Socket socket;
  private final boolean forceNew;
  private final boolean reconnect;
  private final JSONObject authToken;
  private final OkHttpClient okHttpClient;
  private final boolean enableSecurity;

  /**
   * Set by connect (when not yet connected) or by a connecting event; cleared by any connect,
   * timeout, error, reconnect, disconnect or unauthorized event.
   */
  private boolean connecting = false;
  /**
   * A plain ArrayList, so the same listener added twice is notified twice, and each removal drops
   * one occurrence.
   */
  private List<ConnectionListener> connectionListeners = new ArrayList<>();
  /**
   * Guards setupListeners so that repeated connect calls do not register each socket event again,
   * which would deliver duplicate callbacks.
   */
  private boolean listenersSetUp = false;

  private RealSocketClient(Builder builder) {
    url = builder.url;
    okHttpClient = builder.okHttpClient;
    forceNew = builder.forceNew;
    reconnect = builder.reconnect;
    enableSecurity = builder.enableSecurity;
    path = builder.path;
    authToken = builder.authToken;

    // A malformed url fails here, and its URISyntaxException becomes a RuntimeException thrown
    // from Builder.build().
    try {
      socket = buildSocket();
    } catch (URISyntaxException ignored) {
      throw new RuntimeException("Socket build failed");
    }
  }

  @Override public void connect() {
    // Raising the flag before socket.connect() makes isConnecting true at once, without waiting
    // for the connecting event.
    if (!socket.connected()) {
      connecting = true;
    }
    if (!listenersSetUp) {
      setupListeners();
      listenersSetUp = true;
    }
    socket.connect();
  }

  @Override public boolean isConnected() {
    return socket != null && socket.connected();
  }

  private Socket buildSocket() throws URISyntaxException {

    IO.Options options = new IO.Options();

    options.reconnection = reconnect;
    options.secure = enableSecurity;
    options.forceNew = forceNew;
    options.path = path;
    // Only the websocket transport is offered, so Socket.IO does not fall back to HTTP
    // long-polling.
    options.transports = new String[] { "websocket" };

    // A supplied OkHttpClient serves both websocket creation and plain HTTP calls; otherwise the
    // library's own default is used.
    if (okHttpClient != null) {
      options.webSocketFactory = okHttpClient;
      options.callFactory = okHttpClient;
    }

    return IO.socket(url, options);
  }

  private void onConnectingEvent(Object[] objects) {
    connecting = true;
    for (ConnectionListener l : connectionListeners) {
      l.onConnecting();
    }
  }

  private void onConnectedEvent(Object[] objects) {
    connecting = false;

    // The token goes out as an authenticate event right after connecting, before the listeners
    // hear onConnected.
    if (authToken != null) {
      this.emit(EVENT_AUTHENTICATE, authToken);
    }
    for (ConnectionListener l : connectionListeners) {
      l.onConnected();
    }
  }

  private void onConnectTimeoutEvent(Object[] args) {
    connecting = false;
    for (ConnectionListener l : connectionListeners) {
      l.onConnectionTimeOut();
    }
  }

  private void onConnectErrorEvent(Object[] objects) {
    connecting = false;
    for (ConnectionListener l : connectionListeners) {
      l.onConnectionError();
    }
  }

  private void onReconnectedEvent(Object[] objects) {
    connecting = false;
    // Reconnection repeats the authenticate emit, as onConnectedEvent does.
    if (authToken != null) {
      this.emit(EVENT_AUTHENTICATE, authToken);
    }

    for (ConnectionListener l : connectionListeners) {
      l.onReconnected();
    }
  }

  private void onDisconnectedEvent(Object[] objects) {
    connecting = false;
    for (ConnectionListener l : connectionListeners) {
      l.onDisconnected();
    }
  }

  private void onUnauthorizedEvent(Object[] objects) {
    connecting = false;
    for (ConnectionListener l : connectionListeners) {
      l.onConnectionError();
    }
  }

  private void setupListeners() {

    // Each registration passes this client and a distinct index from 0 to 6.
    socket.on("connecting", new SocketEventListener(this, 0));
    socket.on("connect", new SocketEventListener(this, 1));
    socket.on("connect_timeout", new SocketEventListener(this, 2));
    socket.on("connect_error", new SocketEventListener(this, 3));
    socket.on("reconnect", new SocketEventListener(this, 4));
    socket.on("disconnect", new SocketEventListener(this, 5));
    socket.on(EVENT_UNAUTHORIZED, new SocketEventListener(this, 6));
  }

  @Override public void addConnectionListener(ConnectionListener listener) {

    if (listener == null) {
      // Null is rejected up front, so the notify loops never call a method on null.
      throw new IllegalArgumentException("Connection listener must not be null.");
    }
    connectionListeners.add(listener);
  }

  @Override public void disconnect() {
    if (socket != null) {
      socket.disconnect();
    }
  }

  /**
   * Drops the event when the socket is not connected, so nothing is queued for later.
   */
  @Override public void emit(String eventName, Object data) {
    if (isConnected()) {
      socket.emit(eventName, data);
    }
  }

  @Override public boolean isConnecting() {
    return connecting;
  }

  @Override public void removeConnectionListener(ConnectionListener listener) {
    connectionListeners.remove(listener);
  }

  @Override public void subscribe(String eventName, Emitter.Listener listener) {
    socket.on(eventName, listener);
  }

  @Override public void unsubscribe(String eventName, Emitter.Listener listener) {
    socket.off(eventName, listener);
  }

  /**
   * Static entry points that pass the event arguments to the matching private handler of the given
   * client.
   */
  public static void handleUnauthorized(RealSocketClient client, Object[] args) {
    client.onUnauthorizedEvent(args);
  }

  public static void handleConnectTimeout(RealSocketClient client, Object[] args) {
    client.onConnectTimeoutEvent(args);
  }

  public static void handleConnected(RealSocketClient client, Object[] args) {
    client.onConnectedEvent(args);
  }

  public static void handleReconnected(RealSocketClient client, Object[] args) {
    client.onReconnectedEvent(args);
  }

  public static void handleDisconnected(RealSocketClient client, Object[] args) {
    client.onDisconnectedEvent(args);
  }

  public static void handleConnecting(RealSocketClient client, Object[] args) {
    client.onConnectingEvent(args);
  }

  public static void handleConnectError(RealSocketClient client, Object[] args) {
    client.onConnectErrorEvent(args);
  }

  public static final class Builder {

    private final String url;

    /**
     * Defaults are a new Manager per socket, automatic reconnection, secure transport, the
     * /socket.io/ path and no token.
     */
    private boolean forceNew = true;
    private boolean reconnect = true;
    private boolean enableSecurity = true;
    private OkHttpClient okHttpClient;
    private String path = "/socket.io/";
    private JSONObject authToken = null;

    public Builder(String url) {
      if (StringUtils.isNullOrEmpty(url)) {
        throw new IllegalArgumentException("The url must not be null or empty.");
      }
      this.url = url;
    }

    /**
     * Wraps the raw token as {"token": value}; if put throws, the exception is printed and an
     * object without the token is returned.
     */
    private JSONObject createAuthToken(String token) {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("token", token);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return jsonObject;
    }

    public Builder autoReconnection(boolean reconnect) {
      this.reconnect = reconnect;
      return this;
    }

    public SocketClient build() {
      return new RealSocketClient(this);
    }

    public Builder enableSecurity(boolean enableSecurity) {
      this.enableSecurity = enableSecurity;
      return this;
    }

    public Builder forceNew(boolean forceNew) {
      this.forceNew = forceNew;
      return this;
    }

    public Builder okHttpClient(OkHttpClient okHttpClient) {
      // A null field is how buildSocket knows to keep the library default, so passing null is
      // refused here.
      if (okHttpClient == null) throw new IllegalArgumentException("okHttpClient == null");
      this.okHttpClient = okHttpClient;
      return this;
    }

    public Builder path(String path) {
      if (StringUtils.isNullOrEmpty(path)) {
        throw new IllegalArgumentException("The path must not be null or empty.");
      }
      this.path = path;
      return this;
    }

    public Builder token(String authToken) {
      // A null token clears any earlier one, so no authenticate event is sent on connect.
      this.authToken = authToken != null ? createAuthToken(authToken) : null;
      return this;
    }
  }
}
