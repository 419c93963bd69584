/*
 * Groups the providers with openings under a single date. The date arrives as text and is parsed
 * on each read, and the provider list is passed through as parsed, null when the key is missing.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.AvailableProviders
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.util.Validator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.JvmField

/**
 * Describes the providers that are available on a particular day
 */
class AvailableProvidersImpl : AbsSDKEntity(), AvailableProviders {
    /**
     * Raw ISO text from the "date" key, left empty when absent; only the date getter reads it.
     */
    @Expose
    @SerializedName("date")
    private val dateText: String = ""
    @Expose
    @SerializedName("futureAvailableProviders")
    private var futureAvailableProviders: List<AvailableProviderImpl>? = null

    override val availableProviders: List<AvailableProviderImpl>?
        get() = futureAvailableProviders
    /**
     * Parses dateText again on every read, so the result is a fresh Date each time rather than a
     * stored one.
     */
    override val date: Date?
        get() = Validator.parseIsoDateTime(dateText)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AvailableProvidersImpl::class.java)
    }
}
