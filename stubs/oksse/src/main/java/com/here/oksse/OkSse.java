package com.here.oksse;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in (see stubs/oksse/README.md): opens server-sent event streams with an OkHttp client.
 */
public class OkSse {

    private final OkHttpClient client;

    public OkSse() {
        this(new OkHttpClient());
    }

    public OkSse(OkHttpClient client) {
        // A stream stays open indefinitely, so reads must not time out.
        this.client = client.newBuilder().readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS).build();
    }

    /**
     * Opens the stream of {@code request} and reports its events to {@code listener}.
     */
    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        RealServerSentEvent sse = new RealServerSentEvent(request, listener);
        sse.connect(client);
        return sse;
    }
}
