package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps a guest (video participant) of a visit (JSON "videoParticipant") with the links of the response.
 */
class VideoParticipantWrapper : LinkedResource<VideoParticipantImpl?>() {

    @Expose
    @SerializedName("videoParticipant")
    private var videoParticipant: VideoParticipantImpl? = null

    public override fun getData(): VideoParticipantImpl? {
        return videoParticipant
    }
}
