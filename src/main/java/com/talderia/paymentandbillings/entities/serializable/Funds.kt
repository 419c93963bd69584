package com.talderia.paymentandbillings.entities.serializable

import com.talderia.paymentandbillings.utils.PaymentsConstants
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field except singleUse defaults to null, so decoding fails only when singleUse is absent.
 */
@Serializable
data class Funds(
    val fundingToken : String?=null,
    val fundingType : String?=null,
    val maskedFundingAccountNumber : String?=null,
    val expiryDate : String?=null,
    val singleUse:Boolean,
    val fundingDate : String?=null,
    val fundingAccountHolderName : String ?=null,
    val state :String?=null,
    val zipCode : String?=null

) {
    /**
     * A method whose expiry date (yyyy-MM-dd) lies before today can no longer pay; one without an
     * expiry date does not expire.
     */
    val expired: Boolean
        get() {
            if (expiryDate.isNullOrEmpty()) return false
            val today = PaymentsConstants.INVOICEOUTPUTPATTERN.format(Date())
            return expiryDate < today
        }
}
