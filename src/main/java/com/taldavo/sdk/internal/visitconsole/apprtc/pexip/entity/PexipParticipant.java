/*
 * Gson fills one participant from the event's JSON, using the same class for create and update.
 * Every field has a getter and no setter. String fields are null when the key is absent.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Events participant_create / participant_update: one participant of the conference.
 */
public class PexipParticipant {

    /**
     * The uuid ties this participant to stage entries, layout lists and the later delete event.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("service_type")
    private String serviceType;

    @Expose
    @SerializedName("call_direction")
    private String callDirection;

    /**
     * Kept as strings rather than booleans, so callers compare text; is_presenting is the same.
     */
    @Expose
    @SerializedName("is_muted")
    private String isMuted;

    @Expose
    @SerializedName("is_presenting")
    private String isPresenting;

    /**
     * A primitive long, so a missing start_time reads as 0, not null.
     */
    @Expose
    @SerializedName("start_time")
    private long startTime;

    public String getUuid() {
        return uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRole() {
        return role;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCallDirection() {
        return callDirection;
    }

    public String getIsMuted() {
        return isMuted;
    }

    public String getIsPresenting() {
        return isPresenting;
    }

    public long getStartTime() {
        return startTime;
    }
}
