/*
 * Request body for submitting tracker readings. It holds a measurement time string, a canonical
 * time zone name and a list of entries, each with a tracker UUID and its data points.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerEntry
import com.taldavo.sdk.entity.consumer.tracker.TrackersRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class TrackersRequestImpl(
    @field:SerializedName("measurementDateTime")
    @field:Expose
    private val measurementDateTime: String, @field:SerializedName("canonicalTimeZone")
    @field:Expose
    private val canonicalTimeZone: String, entries: List<TrackerEntry>?
) : AbsParcelableEntity(), TrackersRequest {

    /**
     * Declared with the concrete TrackerEntryImpl element type, while the constructor accepts the
     * TrackerEntry interface type.
     */
    @SerializedName("entries")
    @Expose
    private val entries: List<TrackerEntryImpl>?

    init {
        // Unchecked cast that keeps the caller's list instance as is. Null passes through
        // unchanged, and the cast does not check the elements.
        this.entries = entries as List<TrackerEntryImpl>?
    }

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackersRequestImpl::class.java)
    }
}
