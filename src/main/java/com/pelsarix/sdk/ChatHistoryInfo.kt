/*
 * Holds the triage and patient ids identifying one chat history.
 */
package com.pelsarix.sdk

data class ChatHistoryInfo(
    val triageId: String,
    val patientId: String
)
