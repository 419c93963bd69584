package com.taldavo.sdk.internal.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for holding Authentication tokens associated with webserver hosts.
 */
public final class AuthTokenStore {

    private static String TAG = "com.taldavo.sdk.internal.util.e";

    /**
     * Lazily created singleton holding tokens in a plain HashMap, in memory only.
     */
    private static AuthTokenStore instance;

    private final Map<String, String> authTokens = new HashMap<>();

    /**
     * Returns the singleton instance of the class.
     */
    public static AuthTokenStore getInstance() {
        if (instance == null) {
            instance = new AuthTokenStore();
        }
        return instance;
    }

    /**
     * Clear auth tokens stored in the in the memory cache
     */
    public void clearAll() {
        authTokens.clear();
    }


    /**
     * Clear auth token for the specified host.
     *
     * @param host the host to clear (full host as passed in the url so scheme://host)
     */
    public void clearAuth(@NonNull String host) {
        String clearHost = normalizeHost(host);
        String auth = authTokens.remove(clearHost);
        if (auth == null) {
            // Clearing a host with no token only logs a warning.
            AppLogger.warn(TAG, "could not clear() authentication for: " + host);
        } else {
            AppLogger.verbose(TAG, "authentication cleared for: " + host);
        }
    }

    /**
     * Return the current auth token in the cache for the given host
     *
     * @param host the host to ask for (full host as passed in the url so scheme://host)
     * @return the authorization token
     */
    public String getAuthToken(@NonNull String host) {
        String getHost = normalizeHost(host);
        return authTokens.get(getHost);
    }

    /**
     * Set the token for the specified host. The host is stored in lower case.
     *
     * @param host the hostname associated with the token
     * @param auth the auth value to be set
     */
    public void setAuth(@NonNull String host, @NonNull String auth) {
        authTokens.put(host.toLowerCase(), auth);
        AppLogger.verbose(TAG, "updating host: " + host + " with auth token");
    }

    private AuthTokenStore() {
    }

    private String normalizeHost(@NonNull String host) {
        Uri uri = Uri.parse(host);
        String hostName = uri.getHost();
        // A string with no parsable host gives a null host here, which throws
        // NullPointerException.
        return hostName.toLowerCase();
    }
}
