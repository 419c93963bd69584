/*
 * Runs the per-account invoice loader for each account in list order, then posts the shared map,
 * filled only for accounts that answered usably, as one Success.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Sequentially fetches invoices for every account in turn, then posts the accumulated map. */
internal class InvoicesAllLoader(
    private val accountList: ArrayList<Accounts>,
    private val model: MPMPaymentAndBillingViewModel,
    private val result: LinkedHashMap<String, getInvoicesResponse>,
    private val featureName: String,
    private val subscriberId: String,
) {
    suspend fun load() {
        coroutineScope {
            accountList.forEach { accounts ->
                awaitAll(
                    async {
                        return@async InvoicesAllEntryLoader(
                            model = model,
                            accounts = accounts,
                            featureName = featureName,
                            subscriberId = subscriberId,
                            result = result,
                        ).load()
                    }
                )
            }
        }
        // Reached even when no account succeeds, posting an empty map; an exception in the scope
        // skips it.
        model._responseInvoicesAll.postValue(NetworkResult.Success(result))
    }
}
