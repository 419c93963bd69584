package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.Account
import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.State

/**
 * Represents a consumer's account.
 * @see [Consumer]
 * @see [PractitionerConsumer]
 */
public interface ConsumerInfo : Account {

    /**
     * Return the consumer's primary mailing address, or null if an address has not been set.
     */
    public val address: Address?

    /**
     * Returns the list of the consumer's branding guids.
     */
    public val brandings: List<String>?

    /**
     * Returns the [ConsumerType] of this user
     */
    @get:ConsumerType
    public val consumerType: String?

    /**
     * Returns the state that the consumer is currently located in.
     */
    public val currentLocationState: State?

    /**
     * Returns the consumer's date of birth or null if a date of birth is not present.
     */
    public val dob: SDKLocalDate?

    /**
     * Returns the consumer's email address.
     */
    public val email: String
}
