package com.here.oksse;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in (see stubs/oksse/README.md): one open server-sent event stream.
 */
public interface ServerSentEvent {

    /** The request this stream was opened (or last reopened) with. */
    Request request();

    /** Sets the read timeout of the stream's connection. */
    void setTimeout(long timeout, TimeUnit unit);

    /** Closes the stream; no further callbacks follow. */
    void close();

    /**
     * Receives what the stream delivers. Callbacks run on the stream's own thread.
     */
    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** A "retry:" field arrived; return true to use it as the reconnect delay. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** The stream failed; return true to reconnect after the retry delay. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        /** The server ended the stream. */
        void onClosed(ServerSentEvent sse);

        /** Returns the request to reconnect with. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
