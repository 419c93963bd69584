/*
 * Holds one guest-participant poll result; the entity, request type, result code and failure are
 * all stored and returned by VisitResultBase, which this only fixes to VideoParticipantImpl.
 */
package com.taldavo.sdk.internal.visit.model;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.visitmodel.VisitResultBase;

/**
 * A result of the guest video participant poller.
 */
public class VideoParticipantResult extends VisitResultBase<VideoParticipantImpl> {

    public VideoParticipantResult(VideoParticipantImpl entity, int type, int resultCode, Throwable throwable) {
        super(entity, type, resultCode, throwable);
    }
}
