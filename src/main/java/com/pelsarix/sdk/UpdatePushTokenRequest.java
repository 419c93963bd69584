package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Registers the device's push token, with the platform type (for example "android").
 */
final class UpdatePushTokenRequest {

    @SerializedName("token")
    private final String token;

    @SerializedName("type")
    private final String type;

    UpdatePushTokenRequest(String token, String type) {
        this.token = token;
        this.type = type;
    }

    public String token() {
        return token;
    }

    public String type() {
        return type;
    }
}
