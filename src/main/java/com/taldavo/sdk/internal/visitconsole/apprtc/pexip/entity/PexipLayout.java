package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event layout: the conference layout, with the participant currently shown as main speaker.
 */
public class PexipLayout {

    @Expose
    @SerializedName("view")
    private String view;

    @Expose
    @SerializedName("participants")
    private List<String> participants;

    public String getView() {
        return view;
    }

    public List<String> getParticipants() {
        return participants;
    }

    /**
     * The main speaker is the first participant of the layout; null when the layout shows nobody.
     */
    public String getMainSpeakerParticipantUuid() {
        return participants == null || participants.isEmpty() ? null : participants.get(0);
    }
}
