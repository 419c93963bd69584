/*
 * Loads one account's invoices and, only on a usable reply, stores them in a map the caller owns,
 * keyed by account id.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.operation.NetworkResult

import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse

/** Fetches the invoices for one account into the shared result map. */
internal class InvoicesAllEntryLoader(
    private val model: MPMPaymentAndBillingViewModel,
    private val accounts: Accounts,
    private val featureName: String,
    private val subscriberId: String,
    private val result: LinkedHashMap<String, getInvoicesResponse>,
) {
    suspend fun load() {
        // Posted before any check, so even an account without an id triggers Loading.
        model._responseInvoicesAll.postValue(NetworkResult.Loading())
        val accountId = accounts.accountId ?: return
        val invoicesResponse = model.repository.getInvoices(featureName, subscriberId, accountId)
        // Failures, null bodies and other body types all return quietly, leaving the map
        // unchanged.
        if (!invoicesResponse.isSuccessful) return
        val value = invoicesResponse.body() ?: return
        if (value is getInvoicesResponse) {
            result[accountId] = value
        }
    }
}
