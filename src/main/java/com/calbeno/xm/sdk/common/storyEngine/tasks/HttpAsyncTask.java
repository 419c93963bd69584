/*
 * Runs a subclass's doRequest on a shared pool of daemon threads and posts the outcome to the main
 * thread: onFailure when thrown is set, otherwise onComplete with the result. The callback is read
 * only when the posted task runs, so one set after execute but before delivery still receives it.
 */
package com.calbeno.xm.sdk.common.storyEngine.tasks;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request on the SDK's background thread; the result (or the failure kept in
 * {@link #thrown}) reaches the callback on the main thread.
 */
public abstract class HttpAsyncTask<T> {
    public enum RequestMethod { GET, POST }

    public interface AsyncCallback<T> {
        void onComplete(T result);

        void onFailure(Throwable throwable);
    }

    /**
     * Cached pool: threads are made on demand and reused while idle, and as daemons they do not
     * keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "calbeno-http");
        t.setDaemon(true);
        return t;
    });
    protected static final int TIMEOUT_MS = 15000;

    protected final RequestMethod method;
    protected final String userAgent;
    /**
     * Protected, so a subclass that stores a failure here during doRequest also routes delivery to
     * onFailure.
     */
    protected Throwable thrown;
    private AsyncCallback<T> callback;

    public HttpAsyncTask(RequestMethod method, String userAgent) {
        this.method = method;
        this.userAgent = userAgent;
    }

    public void setCallback(AsyncCallback<T> callback) {
        this.callback = callback;
    }

    public abstract T doRequest(String url);

    public abstract T processResponse(InputStream responseStream, int returnCode);

    protected void setCommonRequestProperties(HttpURLConnection connection) throws IOException {
        connection.setConnectTimeout(TIMEOUT_MS);
        // The 15000 ms limit applies separately to connecting and to each read.
        connection.setReadTimeout(TIMEOUT_MS);
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
    }

    public void execute(final String url) {
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = doRequest(url);
            } catch (RuntimeException e) {
                thrown = e;
            }
            final T r = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                if (thrown != null) callback.onFailure(thrown); else callback.onComplete(r);
            });
        });
    }
}
