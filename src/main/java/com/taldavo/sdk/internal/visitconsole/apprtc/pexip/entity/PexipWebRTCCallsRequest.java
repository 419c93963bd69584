package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a calls request: a WebRTC call with the local offer SDP, and which stream it
 * presents ("main").
 */
public class PexipWebRTCCallsRequest {

    @Expose
    @SerializedName("call_type")
    private String callType = "WEBRTC";

    @Expose
    @SerializedName("sdp")
    private String sdp;

    @Expose
    @SerializedName("present")
    private String present;

    public String getCallType() {
        return callType;
    }

    public String getSdp() {
        return sdp;
    }

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }
}
