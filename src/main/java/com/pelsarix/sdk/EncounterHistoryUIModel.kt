/*
 * Holds one history entry's id, creation time, and first participant's name and avatar.
 */
package com.pelsarix.sdk

import java.text.ParseException

internal data class EncounterHistoryUIModel(
    val id: String? = null,
    val date: String? = null,
    val name: String? = null,
    val avatar: String? = null
) {
    /**
     * With no first participant, the name becomes empty while the avatar stays null.
     */
    constructor(triageHistoryResponse: TriageHistoryResponse) : this(
        triageHistoryResponse.id(),
        triageHistoryResponse.createdAt(),
        triageHistoryResponse.firstParticipant()?.displayName() ?: "",
        triageHistoryResponse.firstParticipant()?.avatar()
    )

    /**
     * Returns an empty string when the date does not match the pattern and parsing throws
     * ParseException.
     */
    fun shortDate(): String = try {
        LocalDateUtils.dateMedium(DateUtils.formatWith("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(date))
    } catch (e: ParseException) {
        ""
    }
}
