/*
 * Fetches one account's invoices and maps the reply to a single posted state: Error on HTTP
 * failure or wrong body type, Success otherwise.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse

/** Fetches the invoices for a single account and posts the typed UI state. */
internal class InvoicesFetcher(
    private val model: MPMPaymentAndBillingViewModel,
    private val featureName: String,
    private val subscriberId: String,
    private val accountId: String,
) {
    suspend fun fetch() {
        val result = model.repository.getInvoices(featureName, subscriberId, accountId)
        if (!result.isSuccessful) {
            // Carries the HTTP status message from the response.
            model._responseInvoices.postValue(NetworkResult.Error(result.message()))
            return
        }
        // A null body on a successful reply returns without posting, so observers keep their
        // previous state.
        val value = result.body() ?: return
        if (value !is getInvoicesResponse) {
            model._responseInvoices.postValue(NetworkResult.Error("Empty Response"))
            return
        }
        model._responseInvoices.postValue(NetworkResult.Success(value))
    }
}
