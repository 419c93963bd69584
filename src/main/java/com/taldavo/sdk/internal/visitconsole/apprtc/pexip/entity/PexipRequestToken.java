package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request Token response from the Pexip API.
 */
public class PexipRequestToken extends PexipToken {

    @Expose
    @SerializedName("analytics_enabled")
    private boolean analayticsEnabled;

    @Expose
    @SerializedName("chat_enabled")
    private boolean chatEnabled;

    @Expose
    @SerializedName("current_service_type")
    private String currentServiceType;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("participant_uuid")
    private String participantUuid;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("service_type")
    private String serviceType;

    /**
     * STUN entries arrive as a JSON array. The field stays null when the key is absent, so callers
     * of getStun() must handle null.
     */
    @Expose
    @SerializedName("stun")
    private PexipUrl[] stun;

    @Expose
    @SerializedName("version")
    private PexipVersion version;

    /**
     * Constructor method
     *
     * @param token   Returned token from the Pexip Request Token API.
     * @param expires Expiration of the token.
     */
    @VisibleForTesting
    public PexipRequestToken(String token, int expires) {
        // Only token and expires are set here. Every other field stays null or false, so a test
        // instance returns null from the string, array and version getters.
        super(token, expires);
    }

    /**
     * Gets the current service type
     *
     * @return the current service type
     */
    public String getCurrentServiceType() {
        return currentServiceType;
    }

    /**
     * Gets the display name
     *
     * @return the display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets the UUID for the participant
     *
     * @return the participant UUID
     */
    public String getParticipantUuid() {
        return participantUuid;
    }

    /**
     * Gets the role name
     *
     * @return the role name
     */
    public String getRole() {
        return role;
    }

    /**
     * Gets the service type
     *
     * @return the service type
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Gets the STUN info objects.
     *
     * @return the STUN urls
     */
    public PexipUrl[] getStun() {
        return stun;
    }

    /**
     * Gets the API version
     *
     * @return the API version
     */
    public PexipVersion getVersion() {
        return version;
    }

    /**
     * Gets the analytics flag
     *
     * @return if the analytics is enabled
     */
    public boolean isAnalayticsEnabled() {
        return analayticsEnabled;
    }

    /**
     * Gets the chat enabled flag.
     *
     * @return if the chat is enabled
     */
    public boolean isChatEnabled() {
        return chatEnabled;
    }
}
