/*
 * Times a TCP socket connect to a URI's host and port on an RxJava io thread. It records the
 * elapsed milliseconds and whether they exceeded a configured DNS threshold, and getSummary
 * reports both. The single instance reads both timeouts from resources once. lookupAsync bumps a
 * generation counter through reset and then schedules lookup. Each lookup captures the generation
 * it started under and drops its result if a newer lookupAsync ran in between. Connect errors are
 * logged and swallowed.
 */
package com.taldavo.sdk.internal.util;

import android.content.Context;
import android.net.Uri;

import com.taldavo.sdk.R;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * This class uses socket connection to look up DNS value, allows timeouts, etc. Call lookupAsync with the uri to initiate.
 */
public class DnsLookup {

    private static final String TAG = "com.taldavo.sdk.internal.util.c";

    /**
     * Created lazily by getInstance, so only the first Context passed in is used for reading the
     * timeouts.
     */
    private static DnsLookup instance;

    /**
     * Caps how long the socket connect may block.
     */
    private int connectTimeout;
    /**
     * Threshold above which a finished lookup is flagged as timed out. A value of 0 or less turns
     * the feature off.
     */
    private int dnsTimeout;
    private boolean enabled;

    /**
     * Stays -1 until a lookup of the current generation completes, so getSummary shows "-1ms"
     * while one is pending or after one fails.
     */
    private long lookupTimeMillis;
    private boolean timedOut;
    /**
     * Incremented by every reset. Running actions and lookups compare against it to discard stale
     * work.
     */
    private int lookupGeneration;

    /**
     * Get the DNS lookup instance
     *
     * @return DnsLookup instance
     */
    public static DnsLookup getInstance(Context context) {
        if (instance == null) {
            instance = new DnsLookup(context);
        }
        return instance;
    }

    private DnsLookup(Context context) {
        connectTimeout = context.getResources().getInteger(R.integer.awsdk_okhttp_connect_timeout_ms);
        dnsTimeout = context.getResources().getInteger(R.integer.awsdk_dns_lookup_timeout_ms);
        // 0 means disabled
        enabled = dnsTimeout > 0;
    }

    private static Completable logLookupError(String host, Throwable e) throws Exception {
        if (e instanceof SocketTimeoutException) {
            AppLogger.warn(TAG, "DNS lookup on: " + '\"' + host + '\"' + " timed out");
        } else if (e instanceof UnknownHostException) {
            AppLogger.error(TAG, "DNS lookup on: " + '\"' + host + '\"' + " unknown host");
        } else {
            AppLogger.error(TAG, "DNS lookup on: " + '\"' + host + '\"' + " exception: " + e.getMessage());
        }
        // Returning the empty Completable makes the chain complete normally, so no error reaches
        // the subscribing observer.
        return CompletableEmpty.INSTANCE;
    }

    private void reset() {
        synchronized (this) {
            lookupGeneration++;
            lookupTimeMillis = -1;
            timedOut = false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Look up a DNS value using socket connection and record how long it takes.
     *
     * @param lookupUri the uri to look up
     */
    private void lookup(String lookupUri) throws Exception {
        Uri uri = Uri.parse(lookupUri);
        String host = uri.getHost();
        int port = (uri.getPort() > -1) ? uri.getPort() : 80;
        final int generation;
        synchronized (this) {
            // The generation is read before the slow connect, so a reset that happens during the
            // connect is noticed afterwards.
            generation = lookupGeneration;
        }
        // Timing starts before the InetSocketAddress is built. That constructor resolves the host
        // name, so the elapsed time covers resolution plus the TCP connect.
        long timeStarted = System.currentTimeMillis();
        try (Socket sock = new Socket()) {
            SocketAddress socketAddress = new InetSocketAddress(host, port);
            sock.connect(socketAddress, connectTimeout);
        }
        long elapsed = System.currentTimeMillis() - timeStarted;

        AppLogger.info(TAG, "DNS lookup on: " + '\"' + lookupUri + '\"' + " took " + elapsed + "ms");

        synchronized (this) {
            if (generation != lookupGeneration) {
                return;
            }
            lookupTimeMillis = elapsed;
            // With dnsTimeout 500 and an elapsed time of 720, timedOut becomes true and the
            // summary adds the warning.
            if (lookupTimeMillis > dnsTimeout) {
                AppLogger.warn(TAG, "DNS lookup on: " + '\"' + lookupUri + '\"' + " took more than " + dnsTimeout + "ms");
                timedOut = true;
            }
        }
    }

    /**
     * @return the summary output from the most recent lookup
     */
    public synchronized String getSummary() {
        StringBuilder logString = new StringBuilder();
        logString.append("DNS lookup (" + lookupTimeMillis + "ms)");
        if (timedOut) {
            logString.append(" - warning this exceeded configured DNS timeout of " + dnsTimeout + "ms");
        }
        return logString.toString();
    }

    /**
     * Launches a DNS lookup asynchronously, returns immediately.
     */
    public final void lookupAsync(String lookupUri) {
        // Reset runs before the checks, so even a disabled or rejected call clears the previous
        // result.
        reset();
        if (!enabled) {
            AppLogger.warn(TAG, "calling DNS lookup when feature is disabled");
        } else if (dnsTimeout < connectTimeout) {
            final int generation;
            synchronized (this) {
                generation = lookupGeneration;
            }
            CompletableFromAction lookupAction = new CompletableFromAction(() -> {
                synchronized (DnsLookup.this) {
                    // The action is skipped if another lookupAsync reset the generation before
                    // this one started running.
                    if (generation != lookupGeneration) {
                        return;
                    }
                }
                lookup(lookupUri);
            });
            Scheduler scheduler = Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(lookupAction, scheduler);
            // Completion and errors are delivered on the Android main thread, so logLookupError
            // runs there.
            CompletableObserveOn observeOn = new CompletableObserveOn(subscribeOn, AndroidSchedulers.mainThread());
            new CompletableResumeNext(observeOn, error -> logLookupError(lookupUri, error))
                    .subscribe(new EmptyCompletableObserver());
        } else {
            AppLogger.warn(TAG, "DNS lookup exiting: DNS lookup timeout of " + '\"' + dnsTimeout + "ms" + '\"' + " cannot be greater than socket timeout " + '\"' + connectTimeout + "ms" + '\"');
        }
    }
}
