/*
 * OkHttp interceptor that adds a Bearer Authorization header carrying the armor token to requests
 * whose host matches one of the configured endpoint hosts. Requests to any other host pass through
 * untouched, so the token is not sent to them.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.MalformedURLException;

import okhttp3.Interceptor;

class AuthorizationInterceptor implements Interceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * The format string supplies the space between this word and the token, giving for example
     * "Bearer abc123".
     */
    private static final String BEARER_VALUE = "Bearer"; // Whitespace required

    private final ArmorToken armorToken;
    private final Endpoints endpoints;

    /**
     * Compares the request host exactly with each endpoint host; if the host list cannot be built,
     * the request is treated as not needing the header.
     */
    private boolean requiresAuthorization(okhttp3.Request request) {
        try {
            for (String host : endpoints.getHostsList()) {
                if (request.url().host().equals(host)) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        }

        return false;
    }

    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        final okhttp3.Request request = chain.request();
        okhttp3.Response response;

        if (requiresAuthorization(request)) {
            final okhttp3.Request authorizedRequest = request.newBuilder()
                    .header(AUTHORIZATION_HEADER,
                            String.format("%s %s", AuthorizationInterceptor.BEARER_VALUE, armorToken))
                    .build();

            response = chain.proceed(authorizedRequest);
        } else {
            response = chain.proceed(request);
        }

        return response;
    }

    public AuthorizationInterceptor(
            ArmorToken armorToken,
            Endpoints endpoints) {

        this.armorToken = armorToken;
        this.endpoints = endpoints;
    }
}
