/*
 * Loads one account's payment schedule and stores it in the caller's map under the account id only
 * when the reply succeeded with a body of the expected type.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.operation.NetworkResult

import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse

/** Fetches the payment schedule for one account and stores that entry in the shared map. */
internal class PaymentScheduleEntryLoader(
    private val model: MPMPaymentAndBillingViewModel,
    private val accounts: Accounts,
    private val featureName: String,
    private val subscriberId: String,
    private val result: LinkedHashMap<String, getPaymentScheduleResponse>,
) {
    suspend fun load() {
        // Each account posts Loading again, so three accounts mean up to three Loading posts
        // before the final Success.
        model._responsePaymentScheduleAll.postValue(NetworkResult.Loading())
        val accountId = accounts.accountId ?: return
        val paymentScheduleResponse =
            model.repository.getPaymentSchedule(featureName, subscriberId, accountId)
        if (!paymentScheduleResponse.isSuccessful) return
        val value = paymentScheduleResponse.body() ?: return
        if (value is getPaymentScheduleResponse) {
            // A repeated account id overwrites the earlier entry.
            result[accountId] = value
        }
    }
}
