package com.taldavo.sdk.entity

/**
 * Represents the location of a user or provider
 */
interface State : NamedSDKEntity {

    /**
     * The state's code
     */
    val code: String

    /**
     * Indicates whether the provider or consumer is in a state supported by our system.
     */
    val isSupportedForCurrentLocation: Boolean

    /**
     * The state's country, or `null` if unavailable
     */
    val country: Country?
}
