/*
 * Joins one provider's search result with that provider's open appointment times. Gson stores the
 * times as ISO strings, and they become Date objects only when availableAppointmentTimeSlots is
 * read.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.AvailableProvider
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.util.Validator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.JvmField

class AvailableProviderImpl : AbsSDKEntity(), AvailableProvider {
    @Expose
    @SerializedName("providerSearchResult")
    override val providerInfo: ProviderInfoImpl = ProviderInfoImpl()
    /**
     * Parses every stored string on each access and returns a new list every time, so callers that
     * read it often should keep the result. An empty timeSlots gives an empty list.
     */
    override val availableAppointmentTimeSlots: List<Date> get() = timeSlots.map { Validator.parseIsoDateTime(it) }

    /**
     * Kept as raw strings so Gson needs no date adapter; conversion happens in the getter above.
     */
    @Expose
    @SerializedName("availableAppointmentTimeSlots")
    private var timeSlots: List<String> = ArrayList()

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AvailableProviderImpl::class.java)
    }
}
