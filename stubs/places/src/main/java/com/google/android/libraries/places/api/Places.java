// Stand-in, not Google's Places SDK: only the members the app calls (see stubs/places/README.md).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesClientImpl;

public final class Places {
    private static String apiKey;
    private static String baseUrl = "https://maps.googleapis.com";

    private Places() {
    }

    /**
     * Keeps the API key that the client sends with each request, and the host it asks: the app's
     * one backend host setting (string mpm_backend_host) where the app has one.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be null or empty");
        }
        Places.apiKey = apiKey;
        int host = context.getResources().getIdentifier("mpm_backend_host", "string", context.getPackageName());
        if (host != 0) baseUrl = context.getString(host).replaceAll("/+$", "");
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClientImpl(apiKey, baseUrl);
    }
}
