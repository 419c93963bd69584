package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token response of the Pexip Conference Token API.
 */
public class PexipToken {

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Plain int read from JSON. It stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("expires")
    private int expires;

    /**
     * Gson can build instances without running this constructor, since no no-argument one exists.
     */
    @VisibleForTesting
    public PexipToken(String token, int expires) {
        this.token = token;
        this.expires = expires;
    }

    /**
     * Gets the token expiration time
     *
     * @return expiration time
     */
    public int getExpires() {
        return expires;
    }

    /**
     * Gets the token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }
}
