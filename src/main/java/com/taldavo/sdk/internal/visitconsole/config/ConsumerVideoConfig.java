package com.taldavo.sdk.internal.visitconsole.config;

import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceRoomData;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

/**
 * The console config of a consumer's visit: the visit (polled at its href) and, for a video
 * visit, the room the consumer joins under their own name.
 */
public class ConsumerVideoConfig extends VideoConfig {

    public static final EntityCreator<ConsumerVideoConfig> CREATOR = new EntityCreator<>(ConsumerVideoConfig.class);

    public ConsumerVideoConfig(AWSDKImpl awsdk, VisitImpl visit) {
        super(awsdk, visit);
        visitContainer = new VisitContainer(visit);
        if (visit.getConference() != null) {
            final String displayName = visit.getConsumer() != null ? visit.getConsumer().getFullName() : null;
            conferenceRoomData = new ConferenceRoomData(visit.getConference(), displayName,
                    (SystemConfigurationImpl) awsdk.getConfiguration());
        }
    }
}
