package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.SDKEntity

import java.util.Date

/**
 * The Provider returned for an available provider search.
 *
 * An `AvailableProvider` object includes information about the provider as well as details about their
 * availability.
 *
 *
 * For implementation details, see [com.taldavo.sdk.internal.entity.provider.AvailableProviderImpl].
 *
 */
interface AvailableProvider : SDKEntity {

    /**
     * Get an object which contains details about the `Provider`.
     *
     * @return An object which contains details about the `Provider`.
     */
    val providerInfo: ProviderInfo

    /**
     * Get a list of [Date] objects representing a provider's availability across
     * a given day.
     *
     * @return A list of [Date] objects representing a provider's availability across
     * a given day.
     */
    val availableAppointmentTimeSlots: List<Date>

}
