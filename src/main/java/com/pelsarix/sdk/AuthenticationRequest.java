/*
 * Request body that Gson serializes as an authcode plus a free-form data map; create is only a
 * static shortcut for the constructor.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

final class AuthenticationRequest {

    @SerializedName("authcode")
    private final String authcode;

    @SerializedName("data")
    private Map<String, Object> data;

    /**
     * Both arguments are stored as given, so a null map stays null.
     */
    public AuthenticationRequest(String authcode, Map<String, Object> data) {
        this.authcode = authcode;
        this.data = data;
    }

    public static AuthenticationRequest create(String authcode, Map<String, Object> data) {
        return new AuthenticationRequest(authcode, data);
    }

    public String authcode() {
        return authcode;
    }

    public Map<String, Object> data() {
        return data;
    }
}
