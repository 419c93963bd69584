/*
 * Holds a video participant's conference details, which Gson fills from JSON keys. Getters exist
 * only for the conference, its status, the display name, the remaining milliseconds and the timer
 * flag.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoParticipantImpl : AbsIdEntity() {

    /**
     * A nullable Long, so a missing key stays null rather than zero, unlike
     * timeRemainingMilliseconds below.
     */
    @Expose
    @SerializedName("remainingMins")
    private var remainingMinutes: Long? = null

    @Expose
    @SerializedName("hidePatientTimer")
    private var hidePatientTimer: Boolean = false

    @Expose
    @SerializedName("conferenceStatus")
    private var conferenceStatus: String? = null

    @Expose
    @SerializedName("conferenceId")
    private var conferenceId: String? = null

    @Expose
    @SerializedName("memberEntityId")
    private var memberEntityId: String? = null

    @Expose
    @SerializedName("providerEntityId")
    private var providerEntityId: String? = null

    /**
     * A nested JSON object that Gson maps into a Conference instance.
     */
    @Expose
    @SerializedName("conference")
    private var conference: Conference? = null

    @Expose
    @SerializedName("displayName")
    private var displayName: String? = null

    /**
     * A primitive Long starting at 0, so a missing key reads as 0 milliseconds; for example, 90000
     * in JSON means 90 seconds.
     */
    @Expose
    @SerializedName("timeRemainingMilliseconds")
    private var timeRemainingMilliseconds: Long = 0

    fun getConference() = conference

    fun getConferenceStatus() = conferenceStatus

    fun getDisplayName() = displayName

    fun getTimeRemainingMilliseconds() = timeRemainingMilliseconds

    /**
     * Returns false unless the JSON set hidePatientTimer to true.
     */
    fun isHidePatientTimer() = hidePatientTimer

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VideoParticipantImpl::class.java)
    }
}
