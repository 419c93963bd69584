package com.talderia.paymentandbillings.entities.serializable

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

)
