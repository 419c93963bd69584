package com.taldavo.sdk.internal.visitconsole.config;

import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceRoomData;

/**
 * The console config of an invited guest: the participant (polled at its href) and the room the
 * guest joins under their display name. A guest has no visit container.
 */
public class GuestVideoConfig extends VideoConfig {

    public static final EntityCreator<GuestVideoConfig> CREATOR = new EntityCreator<>(GuestVideoConfig.class);

    public GuestVideoConfig(AWSDKImpl awsdk, VideoParticipantImpl participant) {
        super(awsdk, participant);
        if (participant.getConference() != null) {
            conferenceRoomData = new ConferenceRoomData(participant.getConference(), participant.getDisplayName(),
                    (SystemConfigurationImpl) awsdk.getConfiguration());
        }
    }
}
