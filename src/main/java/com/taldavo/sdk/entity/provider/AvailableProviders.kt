package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.SDKEntity

import java.util.Date

/**
 * An object representing the list of [AvailableProvider]s that have any availability
 * for a given search criteria.
 *
 * See [com.taldavo.sdk.internal.entity.provider.AvailableProvidersImpl]
 * for implementation details.
 *
 */
interface AvailableProviders : SDKEntity {

    /**
     * Get the list of providers that are available for a given search.
     *
     * @return A list of providers that are available for a given search.
     */
    val availableProviders: List<AvailableProvider>?

    /**
     * Get the date for which these providers are available.
     *
     * @return The date for which these providers are available.
     */
    val date: Date?
}
