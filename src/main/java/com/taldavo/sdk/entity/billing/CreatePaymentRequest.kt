package com.taldavo.sdk.entity.billing

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents a request to create a new payment method.
 */
public interface CreatePaymentRequest : SDKEntity {

    /**
     * Used to set the credit card billing address for the payment method.
     *
     * @param address The credit card billing address.
     */
    public fun setAddress(address: Address)

    /**
     * The credit card billing address' first address line for the payment method.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public val address1: String?

    /**
     * The credit card billing address' second address line for the payment method.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public val address2: String?

    /**
     * The credit card billing address' city for the payment method.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public val city: String?

    /**
     * The credit card billing address' country code (ISO 3166-1 alpha-2 code) for the payment method.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public val countryCode: String?

    /**
     * The credit card security code for the payment method.
     */
    public var creditCardSecCode: String?

    /**
     * The credit card month expiration (1-12) for the payment method.
     */
    public var creditCardMonth: Int

    /**
     * The credit card four-digit year expiration (yyyy) for the payment method.
     */
    public var creditCardYear: Int

    /**
     * The credit card 15-or-16-digit number for the payment method.
     */
    public var creditCardNumber: String?

    /**
     * Set the credit card zip code for the payment method. This value should be 5 or 9-digits.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public var creditCardZip: String?

    /**
     * The name specified on the credit card for the payment method.
     */
    public var nameOnCard: String?

    /**
     * The credit card billing address' state (two-letter) for the payment method.
     *
     * @seeAlso [CreatePaymentRequest.setAddress]
     */
    public val state: String?

}
