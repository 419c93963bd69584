package com.taldavo.sdk.entity.billing

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents the details of a consumers payment method.
 * @see [SDKConsumerRepository.getPaymentMethods]
 * @see [SDKConsumerRepository.setDefaultPaymentMethod]
 * @see [SDKConsumerRepository.createPaymentMethod]
 * @see [SDKConsumerRepository.updatePaymentMethod]
 */
public interface PaymentMethod : SDKEntity {

    /**
     * The the address associated to the payment method.
     */
    public val billingAddress: Address

    /**
     * The name on the payment method.
     */
    public val billingName: String

    /**
     * The expiration month of the payment method.
     */
    public val expirationMonth: Int

    /**
     * The expiration year of the payment method.
     */
    public val expirationYear: Int

    /**
     * The last four digits of the payment method.
     */
    public val lastDigits: String

    /**
     * The type of payment method.
     */
    public val type: String

    /**
     * Returns true if the expiration date is in the past.
     */
    public val isExpired: Boolean

}
