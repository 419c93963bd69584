/*
 * Sends the GET request with OkHttp's enqueue, then reads the body line by line on the callback
 * thread: data lines are gathered, and each blank line hands one message to the listener. A failed
 * call, a non-success reply or a read error goes to notifyFailure. If the listener agrees, that
 * same thread sleeps for the retry delay, then builds a new call that carries the last event id.
 * close sets the flag that ends the read loop and stops reconnects. setTimeout's new client serves
 * only calls built after it.
 */
package com.here.oksse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Stand-in (see stubs/oksse/README.md): reads one event stream and reconnects on failure.
 */
class RealServerSentEvent implements ServerSentEvent {

    private final Listener listener;
    private OkHttpClient client;
    private Request originalRequest;
    private Call call;
    private volatile boolean closed;
    private long reconnectTime = 1000L;
    private String lastEventId;

    RealServerSentEvent(Request request, Listener listener) {
        if (!"GET".equals(request.method())) {
            throw new IllegalArgumentException("Request must be GET: " + request.method());
        }
        this.originalRequest = request;
        this.listener = listener;
    }

    void connect(OkHttpClient client) {
        this.client = client;
        prepareCall(originalRequest);
        enqueue();
    }

    private void prepareCall(Request request) {
        Request.Builder builder = request.newBuilder()
                .header("Accept-Encoding", "")
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache");
        if (lastEventId != null) {
            builder.header("Last-Event-Id", lastEventId);
        }
        call = client.newCall(builder.build());
    }

    private void enqueue() {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                notifyFailure(e, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                if (!response.isSuccessful()) {
                    notifyFailure(new IOException("HTTP " + response.code()), response);
                    return;
                }
                openSse(response);
            }
        });
    }

    private void openSse(Response response) {
        try (ResponseBody body = response.body()) {
            listener.onOpen(this, response);
            BufferedSource source = body.source();
            StringBuilder data = new StringBuilder();
            String eventName = null;
            String line;
            while (!closed && (line = source.readUtf8Line()) != null) {
                if (line.isEmpty()) {
                    // A blank line dispatches the event gathered so far.
                    if (data.length() > 0) {
                        String message = data.substring(0, data.length() - 1);
                        listener.onMessage(this, lastEventId, eventName == null ? "message" : eventName, message);
                    }
                    data.setLength(0);
                    eventName = null;
                    continue;
                }
                if (line.startsWith(":")) {
                    listener.onComment(this, line.substring(1).trim());
                    continue;
                }
                int colon = line.indexOf(':');
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                if (value.startsWith(" ")) {
                    value = value.substring(1);
                }
                switch (field) {
                    case "data":
                        data.append(value).append('\n');
                        break;
                    case "event":
                        eventName = value;
                        break;
                    case "id":
                        lastEventId = value;
                        break;
                    case "retry":
                        try {
                            long retry = Long.parseLong(value.trim());
                            if (listener.onRetryTime(this, retry)) {
                                reconnectTime = retry;
                            }
                        } catch (NumberFormatException ignored) {
                            // not a number: the field is ignored
                        }
                        break;
                    default:
                        break;
                }
            }
            if (!closed) {
                listener.onClosed(this);
            }
        } catch (IOException e) {
            notifyFailure(e, response);
        }
    }

    private void notifyFailure(Throwable throwable, Response response) {
        if (closed) {
            return;
        }
        if (listener.onRetryError(this, throwable, response)) {
            try {
                Thread.sleep(reconnectTime);
            } catch (InterruptedException e) {
                return;
            }
            if (closed) {
                return;
            }
            originalRequest = listener.onPreRetry(this, originalRequest);
            prepareCall(originalRequest);
            enqueue();
        }
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    @Override
    public void setTimeout(long timeout, TimeUnit unit) {
        client = client.newBuilder().readTimeout(timeout, unit).build();
    }

    @Override
    public void close() {
        closed = true;
        if (call != null) {
            call.cancel();
        }
    }
}
