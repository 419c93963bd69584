/*
 * Holds an optional subscriber ID, card ID and list of accounts; every field has a default, so
 * keys missing from the input still decode.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class getPaymentsResponse(val subscriberId: String?= null, val cardId : String?= null,
                               val accounts:ArrayList<PaymentsAccounts>?= arrayListOf()):
    java.io.Serializable
