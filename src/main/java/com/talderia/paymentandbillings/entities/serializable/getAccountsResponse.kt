/*
 * Carries a subscriber ID, a card ID and an Accounts list, and all three default to null.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only accounts is var, so it can be replaced after parsing.
 */
@Serializable
data class getAccountsResponse(@SerializedName("subscriberId") val subscriberId:String? = null,@SerializedName("cardId") val cardId:String? = null,@SerializedName("accounts") var accounts:ArrayList<Accounts>? = null)
