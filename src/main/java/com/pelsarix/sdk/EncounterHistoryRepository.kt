/*
 * Fetches one page of triage history off the main thread and wraps each response in a UI model.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EncounterHistoryRepository(private val pagerApi: CoroutinePagerApi) {
    suspend fun getHistoryPage(
        dateFrom: String,
        paginationLimit: Int
    ): List<EncounterHistoryUIModel> =
        withContext(Dispatchers.IO) {
            // The limit comes before the date here, the reverse of this method's parameter order.
            pagerApi.triageHistory(paginationLimit, dateFrom)
                .map { EncounterHistoryUIModel(it) }
        }
}
