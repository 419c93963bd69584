package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.State
import java.util.Locale
import java.util.TimeZone

/**
 * Represents updates to be made to a consumer's information. This interfaces adds details to the
 * [BaseConsumerUpdate] interface.
 * @seeAlso [Consumer]
 */
public interface AbsConsumerUpdate : BaseConsumerUpdate {

    /**
     * Returns the consumer's primary mailing address, or null if this value should not be changed.
     */
    /**
     * Used to set the consumer's primary mailing address.
     *
     * @param address The consumer's primary mailing address, or null if this value should not be changed.
     */
    public var address: Address?

    /**
     * Returns a consumer auth key.
     */
    /**
     * Sets a consumer auth key.
     *
     * @param consumerAuthKey a consumer auth key.
     */
    public var consumerAuthKey: String?

    /**
     * Returns the consumer's current [Country].
     */
    /**
     * Used to set the consumer's current [Country].
     *
     * @param country The consumer's current Country.
     */
    public var currentLocationCountry: Country?

    /**
     * Returns the consumer's current [State].
     */
    /**
     * Used to set the consumer's current [State].
     *
     * @param state The consumer's current State.
     */
    public var currentLocationState: State?

    /**
     * Returns the consumer's email address, or null if this value should not be changed.
     */
    /**
     * Used to set the consumer's email address.
     *
     * @param email The consumer's primary email address, or null if this value should not be changed.
     */
    public var email: String?

    /**
     * Returns the consumer's password, or null if this value should not be changed.
     */
    /**
     * Used to set the consumer's password.
     *
     * @param password The consumer's password, or null if this value should not be changed.
     */
    public var password: String?

    /**
     * Returns the consumer's patient MRN id.
     */
    /**
     * Used to set the consumer's patient MRN id.
     *
     * @param patientMrnId The consumer's patient MRN id.
     */
    public var patientMrnId: String?

    /**
     * Returns the consumer's phone number, or null if this value should not be changed.
     */
    /**
     * Used to set the consumer's primary phone number.
     *
     * @param phone The consumer's primary phone number, or null if this value should not be changed.
     */
    public var phone: String?

    /**
     * Returns the consumer's preferred [Locale], or null if this value should not be changed.
     */
    /**
     * Used to set the consumer's preferred [Locale].
     *
     * @param preferredLocale The consumer's preferred [Locale], or null if this value should not be changed.
     */
    public var preferredLocale: Locale?

    /**
     * Returns the consumer's [TimeZone], or null if this value should not be changed.
     */
    public val timeZone: TimeZone?

    /**
     * Used to set the consumer's [TimeZone].
     *
     * @param timeZone The consumer's [TimeZone].
     */
    public fun setTimeZone(timeZone: TimeZone)

}
