/*
 * Parcelable bundle of the connection details for one conference room: the join URL, room ID, user
 * name, access code, display name and modality, plus the bandwidth cap and ICE timeout taken from
 * the system configuration. The full constructor fills every field from a Conference and that
 * configuration. The no-argument one leaves every field at its default of null or 0.
 */
package com.taldavo.sdk.internal.visitconsole.player;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.visit.Conference;

public class ConferenceRoomData extends AbsParcelableEntity {

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild instances of
     * this class.
     */
    public static final EntityCreator<ConferenceRoomData> CREATOR = new EntityCreator<>(ConferenceRoomData.class);

    private String url;
    private String roomId;
    private String userName; // same as roomId
    private String password; // (pin / access code)
    private String displayName;
    private String modalityType;
    private int maxMobileVideoBandwidthKbps;
    private int iceWebTimeoutSeconds;

    public ConferenceRoomData() {

    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIceWebTimeoutSeconds() {
        return iceWebTimeoutSeconds;
    }

    public int getMaxMobileVideoBandwidthKbps() {
        return maxMobileVideoBandwidthKbps;
    }

    public String getModalityType() {
        return modalityType;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public ConferenceRoomData(@NonNull final Conference conference,
                              final String displayName,
                              final SystemConfigurationImpl config) {
        this.modalityType = conference.getSelectedModalityType();
        this.url = "https://" + conference.getServiceUrl();
        this.roomId = conference.getRoomId();
        this.userName = conference.getRoomId(); // (hardcoded to roomId regardless of user)
        this.password = conference.getAccessCode(); // (pin / access code)
        this.displayName = displayName;
        this.maxMobileVideoBandwidthKbps = config.getMaxMobileVideoBandwidthKbps();
        this.iceWebTimeoutSeconds = config.getIceWebTimeoutSeconds();
    }
}
