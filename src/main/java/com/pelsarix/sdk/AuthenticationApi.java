/*
 * Authenticates in one of three ways: an auth code with metadata, a guest code, or an auth token.
 * Each returns a Pair of response and string.
 */
package com.pelsarix.sdk;

import android.util.Pair;

import java.util.Map;

public interface AuthenticationApi {

    Pair<AuthenticationResponse, String> authenticateWithAuthCode(final String authCode,
            final Map<String, Object> metadata);

    Pair<AuthenticationResponse, String> authenticateWithGuestCode(final String guestCode);

    Pair<AuthenticationResponse, String> authenticateWithAuthToken(final String authToken);
}
