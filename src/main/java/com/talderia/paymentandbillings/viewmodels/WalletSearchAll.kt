/*
 * Runs a wallet search for each account, collects the successful response bodies into the caller's
 * map keyed by account id, and then reports the whole map as a success.
 */
package com.talderia.paymentandbillings.viewmodels


import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun MPMPaymentAndBillingViewModel.loadWalletSearchAll(
    accountList: ArrayList<Accounts>,
    result: LinkedHashMap<String, walletSearchResponse>,
    featureName: String,
    subscriberId: String
) {
    // The scope does not return until every child has finished, and an exception from any search
    // propagates out of it, so Success is not posted.
    coroutineScope {
        accountList.forEach { currentAccount ->
            // Accounts are searched one after another; each search is awaited before the next starts.
            awaitAll(async {
                // Loading is posted once per account, so observers can receive it several times.
                _responseWalletSearchAll.postValue(NetworkResult.Loading())

                // Accounts with a null id are skipped and get no map entry.
                currentAccount.accountId?.let { accountID ->
                    // Execute walletSearch api call for current account.
                    val response = repository.walletSearch(featureName, subscriberId, accountID)
                    // Failed responses leave no entry and raise no error.
                    if (response.isSuccessful) {
                        val walletSearchResponse = response.body()
                        if (walletSearchResponse != null && walletSearchResponse is walletSearchResponse) {
                            // A repeated account id overwrites the earlier entry.
                            result[accountID] = walletSearchResponse
                        }
                    }
                }
            })
        }

        // Success is posted even when the map is empty, and it carries the same map instance that
        // was passed in.
        _responseWalletSearchAll.postValue(NetworkResult.Success(result))
    }
}
