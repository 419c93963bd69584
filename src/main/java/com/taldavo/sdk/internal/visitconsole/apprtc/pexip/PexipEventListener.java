/*
 * Declares one callback per event of a conference's server-sent event stream, each taking the
 * event already bound to its entity class. Participants are identified by uuid strings, which link
 * the participant, stage, layout and delete events, so an implementation can keep a map of
 * participants keyed by uuid.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip;

import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipCallDisconnected;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipChatMessage;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipConferenceUpdated;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipDisconnect;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipLayout;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipant;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipantUuid;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipPresenter;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipStage;

import java.util.List;

/**
 * Receives the events of a conference's server-sent event stream, one method per event type.
 */
public interface PexipEventListener {

    /** presentation_frame */
    void onStart();

    void onParticipantSyncBegin();

    /**
     * The whole stage arrives as one list; each entry pairs a participant uuid with its stage
     * index and voice-activity value.
     */
    void onStage(List<PexipStage> stage);

    void onParticipantCreate(PexipParticipant participant);

    void onParticipantUpdate(PexipParticipant participant);

    /**
     * Only the uuid arrives, so the implementation must find the participant among those it got
     * from create or update.
     */
    void onParticipantDelete(PexipParticipantUuid participant);

    void onConferenceUpdated(PexipConferenceUpdated event);

    void onMessageReceived(PexipChatMessage message);

    /**
     * The layout's first listed participant is taken as the main speaker.
     */
    void onLayout(PexipLayout layout);

    void onPresenterChanged(PexipPresenter presenter);

    void onParticipantSyncEnd();

    /** presentation_stop */
    void onCallStart();

    /**
     * Ends the whole connection to the conference, not just the media call, and may come from a
     * local failure as well as from the stream.
     */
    void onDisconnect(PexipDisconnect event);

    /**
     * Only the media call named by call_uuid ended.
     */
    void onCallDisconnected(PexipCallDisconnected event);
}
