/*
 * Gson fills every field from the JSON keys named on it; there are no setters, and a key the event
 * lacks leaves its field null.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event message_received: a chat message sent in the conference.
 */
public class PexipChatMessage {

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Type and payload stay raw strings; nothing here interprets payload by type.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("payload")
    private String payload;

    public String getOrigin() {
        return origin;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }
}
