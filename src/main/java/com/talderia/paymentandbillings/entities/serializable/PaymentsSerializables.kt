/*
 * Maps decoded serializable types onto parcelable types by passing their field values across.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.talderia.paymentandbillings.entities.parcelable.SavedFund
import com.talderia.paymentandbillings.entities.parcelable.getAccountsDetails

fun Funds.asParcelable() = SavedFund(fundingToken)

/**
 * Positional arguments must follow the getAccountsDetails parameter order.
 */
fun getAccountsResponse.asParcelable() = getAccountsDetails(
    subscriberId, cardId, accounts
)
