package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of GET calls/token: the video-call access token and the member's call identity. */
public final class TwilioTokenAccessResponse {
    @SerializedName("token")
    private String token;
    @SerializedName("identity")
    private String identity;

    public String token() {
        return token;
    }

    public String identity() {
        return identity;
    }
}
