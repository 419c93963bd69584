/*
 * Gson fills the two fields from the event's JSON keys; a key the event lacks leaves its field
 * null, and there are no setters.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event call_disconnected: the media call of this participant ended.
 */
public class PexipCallDisconnected {

    /**
     * Same key as the call uuid in the calls answer, so the two can be compared.
     */
    @Expose
    @SerializedName("call_uuid")
    private String callUuid;

    @Expose
    @SerializedName("reason")
    private String reason;

    public String getCallUuid() {
        return callUuid;
    }

    public String getReason() {
        return reason;
    }
}
