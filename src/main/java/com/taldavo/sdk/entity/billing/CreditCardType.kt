package com.taldavo.sdk.entity.billing

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Represents details of a credit card.
 * @see .getPaymentCreditCardTypes
 * @seeAlso PaymentRequest
 * @see .createPaymentMethod
 * @see .updatePaymentMethod
 */
public interface CreditCardType : NamedSDKEntity {

    /**
     * The accepted CVV length.
     */
    public val cvvLength: Int

    /**
     * The CVV regex.
     */
    public val regex: String

    /**
     * The type of credit card.
     */
    public val type: String
}
