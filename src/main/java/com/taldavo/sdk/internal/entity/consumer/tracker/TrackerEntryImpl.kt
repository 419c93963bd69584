/*
 * Outgoing readings for one tracker, identified by its UUID, with a list of data point entries
 * serialized under "data".
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerDataPointEntry
import com.taldavo.sdk.entity.consumer.tracker.TrackerEntry
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data may be null and is stored as given. By default Gson leaves null fields out of the JSON it
 * writes, so a null list sends no "data" key.
 */
internal class TrackerEntryImpl(
    @field:SerializedName("uuid")
    @field:Expose
    private val uuid: String, @field:SerializedName("data")
    @field:Expose
    private val data: List<TrackerDataPointEntry>?
) : AbsParcelableEntity(), TrackerEntry {

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackerEntryImpl::class.java)
    }
}
