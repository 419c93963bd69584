/*
 * Received tracker record holding a source string, a timestamp and a list of data points. Each
 * data point is a TrackerDataPointImpl with its own value and measurement time.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.Tracker
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

internal class TrackerImpl : AbsSDKEntity(), Tracker {

    // Built from the serialized milliseconds on each access
    override val date: Date?
        get() = Date(dateMillis)

    /**
     * Left at 0 when "date" is missing. date wraps it on every read, so in that case date returns
     * the epoch instant, not null.
     */
    @SerializedName("date")
    @Expose
    private var dateMillis: Long = 0

    @SerializedName("source")
    @Expose
    override val source: String? = null

    /**
     * Typed with the concrete TrackerDataPointImpl element so Gson can build each list item from
     * JSON, which it cannot do for an interface.
     */
    @SerializedName("data")
    @Expose
    override val data: List<TrackerDataPointImpl>? = null

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackerImpl::class.java)
    }
}
