/*
 * Downloader backed by an OkHttp Call.Factory. load executes each request synchronously. shutdown
 * closes the disk cache only when this class built the client itself. The context and directory
 * constructors build a client with a new cache, while the client constructors reuse whatever the
 * caller passes.
 */
package com.pelsarix.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class OkHttp3Downloader implements Downloader {

    @VisibleForTesting
    final Call.Factory client;
    private final Cache cache;
    /**
     * True means the client came from the caller and its cache belongs to them. Only the
     * constructor that builds its own client clears this flag.
     */
    private boolean sharedClient = true;

    public OkHttp3Downloader(final Context context) {
        this(Utils.createDefaultCacheDir(context));
    }

    public OkHttp3Downloader(final Context context, final long maxSize) {
        this(Utils.createDefaultCacheDir(context), maxSize);
    }

    public OkHttp3Downloader(final File cacheDir) {
        this(cacheDir, Utils.calculateDiskCacheSize(cacheDir));
    }

    public OkHttp3Downloader(final File cacheDir, final long maxSize) {
        this(
                new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build()
        );
        // This is set after the delegated constructor, which leaves the flag true, so this
        // instance marks the cache as its own.
        sharedClient = false;
    }

    public OkHttp3Downloader(final OkHttpClient client) {
        this.client = client;
        this.cache = client.cache();
    }

    public OkHttp3Downloader(final Call.Factory client) {
        this.client = client;
        // A bare Call.Factory exposes no cache, so shutdown has nothing to close for this
        // instance.
        this.cache = null;
    }

    @Override
    @NonNull
    public Response load(@NonNull Request request) throws IOException {
        // execute blocks the calling thread until the response arrives, and the caller must close
        // the returned Response.
        return this.client.newCall(request).execute();
    }

    @Override
    public void shutdown() {
        if (!sharedClient && cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
                // Deliberately left blank
            }
        }
    }
}
