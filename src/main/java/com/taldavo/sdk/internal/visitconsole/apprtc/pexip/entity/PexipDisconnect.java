package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event disconnect: this participant was disconnected from the conference, with the reason. Also
 * built locally when the event stream cannot be opened.
 */
public class PexipDisconnect {

    @Expose
    @SerializedName("reason")
    private String reason;

    public PexipDisconnect(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
