/*
 * Runs the per-account payment-schedule loader for each account in list order, then posts the
 * shared map as one Success; keys appear in the order their accounts first succeeded.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Sequentially fetches payment schedules for every account in turn, then posts the map. */
internal class PaymentScheduleAllLoader(
    private val accountList: ArrayList<Accounts>,
    private val model: MPMPaymentAndBillingViewModel,
    private val result: LinkedHashMap<String, getPaymentScheduleResponse>,
    private val featureName: String,
    private val subscriberId: String,
) {
    suspend fun load() {
        coroutineScope {
            accountList.forEach { accounts ->
                awaitAll(
                    async {
                        PaymentScheduleEntryLoader(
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
        // Posted even when the map is empty; an exception from any fetch leaves the scope first
        // and skips this.
        model._responsePaymentScheduleAll.postValue(NetworkResult.Success(result))
    }
}
