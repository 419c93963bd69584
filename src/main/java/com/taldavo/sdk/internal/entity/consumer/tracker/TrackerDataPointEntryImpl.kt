/*
 * Outgoing pair of a data point UUID and a numeric value, set only through the constructor.
 * TrackerEntryImpl carries a list of these in its data field.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerDataPointEntry
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class TrackerDataPointEntryImpl(
    @field:SerializedName("uuid")
    @field:Expose
    private val uuid: String, @field:SerializedName("value")
    @field:Expose
    private val value: Double
) : AbsParcelableEntity(), TrackerDataPointEntry {

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackerDataPointEntryImpl::class.java)
    }
}
