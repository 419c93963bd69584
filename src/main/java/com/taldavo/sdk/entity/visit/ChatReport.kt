package com.taldavo.sdk.entity.visit

/**
 * Defines the contract for the ChatReport
 */
interface ChatReport {
    /**
     * The last ordinal in the report.
     */
    val lastOrdinal: Long

    /**
     * The list of chat items in the report.
     */
    val chatItems: List<ChatItem>
}
