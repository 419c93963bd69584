/*
 * Gson fills one entry of the stage list; the uuid is a string and both numbers are primitive
 * ints, so absent keys give null and 0.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of event stage: a participant and its speaking state.
 */
public class PexipStage {

    @Expose
    @SerializedName("participant_uuid")
    private String participantUuid;

    /**
     * Stage index 0 is also what a missing key gives.
     */
    @Expose
    @SerializedName("stage_index")
    private int stageIndex;

    /**
     * Voice activity as an int.
     */
    @Expose
    @SerializedName("vad")
    private int vad;

    public String getParticipantUuid() {
        return participantUuid;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public int getVad() {
        return vad;
    }
}
