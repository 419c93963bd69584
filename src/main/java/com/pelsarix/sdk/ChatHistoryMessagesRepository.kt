/*
 * Loads one patient's chat history for a triage from the pager API, one page at a time, and merges
 * each page into this repository's message cache. Each method returns whatever the cache's add
 * call gives back. lastHistory fetches the newest page. nextPage takes its request date from the
 * cache's top message, so it relies on pages already being cached.
 */
package com.pelsarix.sdk

internal class ChatHistoryMessagesRepository(
    private val triageId: String,
    private val patientId: String,
    private val pagerApi: CoroutinePagerApi,
) {

    private val cache = MessagesCache()
    private var lastDateFromHistory: String = ""

    suspend fun lastHistory(): List<ChatMessage> {
        val pageHistory = pagerApi.lastHistoryByTriage(patientId, triageId)

        return cache.add(pageHistory.messages())
    }

    suspend fun nextPage(): List<ChatMessage> {
        val date = DateUtils.to(cache.topMessage().time())

        // The same date as the last request means there is no older history left
        if (lastDateFromHistory == date) return emptyList()

        val pageHistory = pagerApi.historyByTriage(patientId, triageId, date)
        // This is recorded only after the request succeeds, so a failed call can be retried with
        // the same date.
        lastDateFromHistory = date

        return cache.add(pageHistory.messages())
    }
}
