/*
 * Carries the timing of a visit as Gson reads it from JSON: scheduled and actual start, pre-visit
 * and post-visit times, waiting-room entry, cancellation, and several allotted and actual
 * durations. Values are returned exactly as received, with no unit conversion, and the suffixes in
 * the names are the only hint of units. Setters are private, so the object is filled only by
 * deserialization or through the CREATOR.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitSchedule
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class VisitScheduleImpl : AbsSDKEntity(), VisitSchedule {
    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitScheduleImpl::class.java)
    }

    @SerializedName("scheduledStartTime")
    @Expose
    override var scheduledStartTime: Long = 0L
        private set

    @SerializedName("actualStartTime")
    @Expose
    override var actualStartTime: Long? = null
        private set

    @SerializedName("allotedDurationMs")
    @Expose
    override var allotedDurationMs = 0
        private set

    @SerializedName("allotedExtensionDurationMins")
    @Expose
    override var allotedExtensionDurationMins = 0
        private set

    @SerializedName("isScheduled")
    @Expose
    override var isScheduled = false
        private set

    @SerializedName("initialPreVisitStartTime")
    @Expose
    override var initialPreVisitStartTime: Long? = null
        private set

    @SerializedName("postVisitStartTime")
    @Expose
    override var postVisitStartTime: Long? = null
        private set

    @SerializedName("postVisitEndTime")
    @Expose
    override var postVisitEndTime: Long? = null
        private set

    @SerializedName("waitingRoomEntryTime")
    @Expose
    override var waitingRoomEntryTime: Long? = null
        private set

    @SerializedName("allotedBufferMs")
    @Expose
    override var allotedBufferMs = 0
        private set

    @SerializedName("waitDurationSecs")
    @Expose
    override var waitDurationSecs = 0
        private set

    @SerializedName("actualDurationMs")
    @Expose
    override var actualDurationMs = 0
        private set

    @SerializedName("cancelledEventTime")
    @Expose
    override var cancelledEventTime: Long? = null
        private set
}
