/*
 * One recorded reading of a tracker component: a numeric value plus the time it was measured, on
 * top of the component base's unit descriptions and title.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerDataPoint
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

internal class TrackerDataPointImpl : AbsTrackerComponentImpl(), TrackerDataPoint {

    @SerializedName("value")
    @Expose
    override val value: Double = 0.toDouble()

    // Built from the serialized milliseconds on each access
    override val measurementDate: Date
        get() = Date(measurementDateMillis)

    /**
     * Epoch milliseconds from "measurementDate". It stays 0 when that field is absent, so
     * measurementDate then reads as the epoch instant.
     */
    @SerializedName("measurementDate")
    @Expose
    private val measurementDateMillis: Long = 0

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackerDataPointImpl::class.java)
    }
}
