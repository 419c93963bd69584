/*
 * Carries a subscriber ID, a card ID and an InvoiceAccounts list, and also implements
 * java.io.Serializable.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * accounts defaults to an empty list, not null.
 */
@Serializable
data class getInvoicesResponse(val subscriberId:String? = null,val cardId:String? = null,val accounts:ArrayList<InvoiceAccounts>? = ArrayList()) : java.io.Serializable
